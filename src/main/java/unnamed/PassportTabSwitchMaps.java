package unnamed;

// Kotlin's when-mapping of the next-step types (lG4 where the code was recovered from): RESULT is case 1.
public final class PassportTabSwitchMaps {
    public static final int[] $SwitchMap$unnamed$lG4 = new int[SurveyNextStep.Type.values().length];

    static {
        $SwitchMap$unnamed$lG4[SurveyNextStep.Type.RESULT.ordinal()] = 1;
        $SwitchMap$unnamed$lG4[SurveyNextStep.Type.SURVEY.ordinal()] = 2;
    }

    private PassportTabSwitchMaps() {
    }
}

package unnamed;

// Kotlin's when-mapping of the next-step types: RESULT is case 1.
public final class PassportTabSwitchMaps {
    /**
     * Sized to every type. A type left unset stays 0, which matches no case.
     */
    public static final int[] $SwitchMap$unnamed$SurveyNextStep$Type = new int[SurveyNextStep.Type.values().length];

    static {
        $SwitchMap$unnamed$SurveyNextStep$Type[SurveyNextStep.Type.RESULT.ordinal()] = 1;
        $SwitchMap$unnamed$SurveyNextStep$Type[SurveyNextStep.Type.SURVEY.ordinal()] = 2;
    }

    private PassportTabSwitchMaps() {
    }
}

package unnamed;

// Whether the survey's screens take input (not while its answers are being sent).
public final class SurveyInteractorState {
    public final boolean enabled;

    public SurveyInteractorState(boolean enabled) {
        this.enabled = enabled;
    }
}

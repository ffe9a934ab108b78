package unnamed;

// Runs a survey: its screens read its state.
public interface SurveyInteractor {
    SurveyInteractorState state();
}

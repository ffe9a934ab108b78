package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// The survey's state as a flow that whoever runs the survey updates; the screens read its current value.
public final class SurveyInteractorImpl implements SurveyInteractor {
    public final MutableStateFlow<SurveyInteractorState> states;

    public SurveyInteractorImpl(SurveyInteractorState initial) {
        this.states = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public SurveyInteractorState state() {
        return states.getValue();
    }
}

/*
 * Pins TypeCapture's type argument to SurveyState; both constructors are empty.
 */
package unnamed;

public final class SurveyStateAdapter extends TypeCapture<SurveyState> {
    public SurveyStateAdapter() {
    }

    public SurveyStateAdapter(int i) {
    }
}

package unnamed;

import android.net.Uri;

// A tap on a survey step that has an address: the address to open.
public final class StepUrlClick implements PassportClickEvent {
    public final Uri url;

    /**
     * SurveyNextStepModel sends this same object on every tap.
     */
    public StepUrlClick(Uri url) {
        this.url = url;
    }
}

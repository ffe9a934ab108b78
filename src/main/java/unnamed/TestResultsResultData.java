package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// A test result screen: its header and what a tap on it does, the contact-tracing interview's progress (percent)
// when one is under way, the test and its result, the next steps and their notes, and the patient's contact.
public final class TestResultsResultData {
    public final Function0<Unit> onClick;
    public final CharSequence headerTitle;
    public final Integer interviewProgress;
    public final TestResultInfo info;
    public final CharSequence result;
    public final List<NextStep> nextSteps;
    public final CharSequence notes;
    public final ContactInfo contact;

    public TestResultsResultData(Function0<Unit> onClick, CharSequence headerTitle, Integer interviewProgress, TestResultInfo info, CharSequence result, List<NextStep> nextSteps, CharSequence notes, ContactInfo contact) {
        this.onClick = onClick;
        this.headerTitle = headerTitle;
        this.interviewProgress = interviewProgress;
        this.info = info;
        this.result = result;
        this.nextSteps = nextSteps;
        this.notes = notes;
        this.contact = contact;
    }
}

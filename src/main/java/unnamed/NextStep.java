package unnamed;

// A next step after a test result: what to do, and more about it when there is more.
public final class NextStep {
    public final String title;
    public final String description;

    public NextStep(String title, String description) {
        this.title = title;
        this.description = description;
    }
}

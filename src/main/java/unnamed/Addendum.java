package unnamed;

// A section's addendum: a link under its text; a click on it is sent to the screen, which opens it.
public final class Addendum {
    public final String title;

    public Addendum(String title) {
        this.title = title;
    }
}

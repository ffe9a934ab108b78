package unnamed;

// An R8-merged lambda class: the case id picks which lambda it is, over what it captured.
public final class NextStepsControllerFactory {
    private final int id;
    private final Object captured;

    public NextStepsControllerFactory(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }
}

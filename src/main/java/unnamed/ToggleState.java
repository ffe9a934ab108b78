package unnamed;

// What a tap on the responses' toggle does.
public enum ToggleState {
    Expand,
    Collapse
}

package unnamed;

// Told each new state of a SlidingLayout.
public interface StateCallback {
    void onStateChanged(SlidingState state);
}

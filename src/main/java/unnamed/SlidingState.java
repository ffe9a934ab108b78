package unnamed;

// The states of co.cyvevel.views.SlidingLayout; SlidingLayout.onMeasure reads them by ordinal.
public enum SlidingState {
    Hidden,
    Collapsed,
    Expanded,
    Dragging,
    Settling
}

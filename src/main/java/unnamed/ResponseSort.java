package unnamed;

// The order a result's responses are listed in: Y, the order the survey asks its questions in.
public enum ResponseSort {
    /**
     * A single constant, so every result's responses share one order.
     */
    Y
}

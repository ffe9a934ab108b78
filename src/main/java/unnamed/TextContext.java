package unnamed;

// How a survey text is resolved; the screens here resolve every text the one way.
public enum TextContext {
    DEFAULT
}

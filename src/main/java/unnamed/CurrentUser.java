package unnamed;

// The signed-in user; the phrases holder is made for one.
public final class CurrentUser {
}

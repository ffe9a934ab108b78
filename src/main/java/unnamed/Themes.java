/*
 * Holds no state; the private constructor leaves INSTANCE as its one instance.
 */
package unnamed;

public final class Themes implements ThemeProvider {
    public static final Themes INSTANCE = new Themes();

    private Themes() {
    }
}

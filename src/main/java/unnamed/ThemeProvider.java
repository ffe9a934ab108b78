/*
 * Declares no members; Themes implements it through one shared instance.
 */
package unnamed;

public interface ThemeProvider {
}

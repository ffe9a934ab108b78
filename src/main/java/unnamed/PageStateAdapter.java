/*
 * Pins TypeCapture's type argument to PageState; both constructors are empty.
 */
package unnamed;

public final class PageStateAdapter extends TypeCapture<PageState> {
    public PageStateAdapter() {
    }

    public PageStateAdapter(int i) {
    }
}

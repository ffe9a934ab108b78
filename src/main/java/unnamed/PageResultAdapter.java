/*
 * Pins TypeCapture's type argument to PageResult; both constructors are empty.
 */
package unnamed;

public final class PageResultAdapter extends TypeCapture<PageResult> {
    public PageResultAdapter() {
    }

    public PageResultAdapter(int i) {
    }
}

/*
 * Specializes ListAdapterBase for ReviewFragment; both constructors are empty.
 */
package unnamed;

public final class ReviewTimeoutProvider extends ListAdapterBase<ReviewFragment> {
    public ReviewTimeoutProvider() {}

    public ReviewTimeoutProvider(int i) {}
}

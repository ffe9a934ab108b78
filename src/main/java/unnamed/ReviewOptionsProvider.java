/*
 * Specializes ListAdapterBase for ReviewFragment; both constructors are empty.
 */
package unnamed;

public final class ReviewOptionsProvider extends ListAdapterBase<ReviewFragment> {
    public ReviewOptionsProvider() {}

    public ReviewOptionsProvider(int i) {}
}

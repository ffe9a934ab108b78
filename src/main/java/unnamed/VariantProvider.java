/*
 * Specializes ListAdapterBase for Variant; both constructors are empty.
 */
package unnamed;

public final class VariantProvider extends ListAdapterBase<Variant> {
    public VariantProvider() {}

    public VariantProvider(int i) {}
}

/*
 * Specializes ListAdapterBase for ResponseAnchor; both constructors are empty.
 */
package unnamed;

public final class ResponseAnchorFactory extends ListAdapterBase<ResponseAnchor> {
    public ResponseAnchorFactory() {}

    public ResponseAnchorFactory(int i) {}
}

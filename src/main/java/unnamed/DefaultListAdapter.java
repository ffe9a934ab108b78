/*
 * Binds ListAdapterBase to plain Object items without adding any members.
 */
package unnamed;

public final class DefaultListAdapter extends ListAdapterBase<Object> {
}

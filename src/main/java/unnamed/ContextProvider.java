/*
 * Specializes ListAdapterBase for Context. Both constructors are empty, and the int is ignored.
 */
package unnamed;

import android.content.Context;

public final class ContextProvider extends ListAdapterBase<Context> {
    public ContextProvider() {}

    public ContextProvider(int i) {}
}

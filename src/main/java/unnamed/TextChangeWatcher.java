/*
 * Brackets every edit: host.b().b() runs before the text changes and host.b().a() after, on the
 * same object returned by host.b().
 */
package unnamed;

import android.text.Editable;

public final class TextChangeWatcher extends hD4 {

    public final LB0 host;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        host.b().b();
    }

    @Override
    public final void afterTextChanged(Editable s) {
        host.b().a();
    }

    public TextChangeWatcher(LB0 host) {
        this.host = host;
    }
}

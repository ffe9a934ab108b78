/*
 * Makes a drawable redraw when its image loader handle invalidates: the constructor creates the
 * handle from the request source, registers it with the registry and listens on it, and list
 * changes are ignored.
 */
package unnamed;

import java.util.List;

public final class DrawableInvalidator implements ListChangeListener, InvalidationListener {
    public PendingUpdate pendingUpdate;
    public final InvalidatableDrawable drawable;
    public final LoaderHandle handle;

    public DrawableInvalidator(InvalidatableDrawable drawable, LoaderRegistry imageLoader, ImageRequestHolder request) {
        this.drawable = drawable;
        LoaderHandle handle = request.source.createHandle();
        this.handle = handle;
        imageLoader.register(handle);
        handle.addListener(this);
    }

    @Override
    public final void onInvalidate() {
        this.drawable.invalidateSelf();
    }

    // Remainder that takes the sign of the divisor.
    public static int floorMod(int dividend, int divisor) {
        int quotient = dividend / divisor;
        return dividend - ((dividend ^ divisor) < 0 && quotient * divisor != dividend ? quotient - 1 : quotient) * divisor;
    }

    @Override
    public final void onListsChanged(List previousList, List currentList) {
    }
}

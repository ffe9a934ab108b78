/*
 * Bundles an image's server address, the request that sizes it and the MediaApi that fetches it.
 * bind first sizes the view from the request, then hands the address to the loader. Equality needs
 * the same address, an equal request and the very same MediaApi instance. hashCode uses only
 * address and request, which still agrees with equals.
 */
package unnamed;

import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Objects;

// An image of a row: its address on the server, the request that sizes it and the MediaApi that loads it.
public final class MediaImage {
    public final String address;
    public final ImageRequest request;
    public final MediaApi mediaApi;

    public MediaImage(String address, ImageRequest request, MediaApi mediaApi) {
        this.address = address;
        this.request = request;
        this.mediaApi = mediaApi;
    }

    public void bind(ImageView view) {
        ImageSize size = request.size;
        // ORIGINAL keeps the size the layout gives. Any other size reads its width and height from
        // dimension resources, in pixels for the device.
        if (!size.equals(ImageSize.ORIGINAL)) {
            Resources resources = view.getResources();
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = resources.getDimensionPixelSize(size.widthRes);
            params.height = resources.getDimensionPixelSize(size.heightRes);
            // Setting the changed params again makes the view lay itself out anew.
            view.setLayoutParams(params);
        }
        mediaApi.load(address, view);
    }

    @Override
    public boolean equals(Object other) {
        // Compares mediaApi by identity, not by equals.
        return other instanceof MediaImage && Objects.equals(address, ((MediaImage) other).address)
                && request.equals(((MediaImage) other).request) && mediaApi == ((MediaImage) other).mediaApi;
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, request);
    }
}

package unnamed;

import android.widget.ImageView;

import co.cyvevel.covid.preferred.venues.selector.PreferredVenuesSelectorListController;

// An image loader chosen by its id, over the object it was made with.
public final class ImageLoaderById implements ImageLoader {
    private final int id;
    private final Object captured;

    public ImageLoaderById(int id, Object captured) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public void load(String address, ImageView into) {
        // The id picks both the loader and the type the captured object is cast to. An id with no
        // case throws only when load runs, not at construction.
        switch (id) {
            case 19: // the preferred venues selector's venue images, over its MediaApi
                ((PreferredVenuesSelectorListController) captured).mediaApi.load(address, into);
                return;
            default:
                throw new IllegalStateException("No image loader " + id);
        }
    }
}

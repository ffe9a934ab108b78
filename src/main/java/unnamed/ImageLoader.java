package unnamed;

import android.widget.ImageView;

// Loads an image address into an image view.
public interface ImageLoader {
    /**
     * Nothing is returned to wait on. The view passed in is filled.
     */
    void load(String address, ImageView into);
}

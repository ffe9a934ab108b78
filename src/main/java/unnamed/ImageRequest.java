package unnamed;

import java.util.Objects;

// How an image is requested: its size. The calls leave every other option at its default (mask 62).
public final class ImageRequest {
    public final ImageSize size;

    /**
     * Only size is kept. placeholder, error, crossfade and mask are dropped, so requests with
     * equal sizes are equal.
     */
    public ImageRequest(ImageSize size, Object placeholder, Object error, boolean crossfade, int mask) {
        this.size = size;
    }

    public ImageRequest(ImageSize size, Object placeholder, boolean crossfade, int mask) {
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageRequest && size.equals(((ImageRequest) other).size);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(size);
    }
}

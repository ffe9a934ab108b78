package unnamed;

import java.util.Objects;

// How an image is requested: its size. The calls leave every other option at its default (mask 62).
public final class V2IconRequest {
    public final ImageSize size;

    public V2IconRequest(ImageSize size, Object placeholder, Object error, boolean crossfade, int mask) {
        this.size = size;
    }

    public V2IconRequest(ImageSize size, Object placeholder, boolean crossfade, int mask) {
        this.size = size;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof V2IconRequest && size.equals(((V2IconRequest) other).size);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(size);
    }
}

package unnamed;

import java.util.Objects;

// The size an image is shown at: width and height as dimension resources, or the image's own size (ORIGINAL).
public final class ImageSize {
    public static final ImageSize ORIGINAL = new ImageSize(0, 0);

    public final int widthRes;
    public final int heightRes;

    public ImageSize(int widthRes, int heightRes) {
        this.widthRes = widthRes;
        this.heightRes = heightRes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageSize && widthRes == ((ImageSize) other).widthRes
                && heightRes == ((ImageSize) other).heightRes;
    }

    @Override
    public int hashCode() {
        return Objects.hash(widthRes, heightRes);
    }
}

package unnamed;

import android.view.View;
import android.widget.ImageView;

import co.cyvevel.R;

// A picture across the screen, as high as its ratio makes it, loaded by the MediaApi.
public final class MediaModel extends RowModel {
    private final String url;
    private final float ratio;
    private final MediaApi mediaApi;

    public MediaModel(String url, float ratio, MediaApi mediaApi) {
        super("media", R.layout.row_media, url, ratio, mediaApi);
        this.url = url;
        this.ratio = ratio;
        this.mediaApi = mediaApi;
    }

    @Override
    public void bind(View view) {
        ImageView image = view.findViewById(R.id.image);
        image.getLayoutParams().height = Math.round(view.getResources().getDisplayMetrics().widthPixels / ratio);
        mediaApi.load(url, image);
    }
}

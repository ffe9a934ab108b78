/*
 * Row on the row_media layout whose binding hands its MediaImage to the image view through show;
 * the caller chooses the row's id.
 */
package unnamed;

import android.view.View;

import co.cyvevel.R;

// An image on its own row.
public final class ImageRowModel extends RowModel {
    private final MediaImage image;

    public ImageRowModel(String id, MediaImage image) {
        super(id, R.layout.row_media, image);
        this.image = image;
    }

    @Override
    public void bind(View view) {
        show(view.findViewById(R.id.image), image);
    }
}

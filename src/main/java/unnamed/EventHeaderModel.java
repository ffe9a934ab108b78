package unnamed;

import android.view.View;

import co.cyvevel.R;

// The header of an event's health pass details: the event's image and title.
public final class EventHeaderModel extends RowModel {
    private final CharSequence title;
    private final MediaImage image;

    public EventHeaderModel(CharSequence title, MediaImage image) {
        super("event-header", R.layout.row_image_header, title, image);
        this.title = title;
        this.image = image;
    }

    @Override
    public void bind(View view) {
        show(view.findViewById(R.id.image), image);
        show(view.findViewById(R.id.title), title);
    }
}

/*
 * Builds a venue row from either public constructor: the first fills image, title and subtitle,
 * and the second fills title, subtitle and caption. Both pack the four paddings into an array and
 * go through the private constructor. On bind the paddings are applied, each slot is shown, and a
 * tap sends the stored click to the stored channel.
 */
package unnamed;

import android.view.View;

import co.cyvevel.R;

// A venue: its image (when it has one) and texts, with its paddings; a tap sends its click.
public final class VenueRowModel extends RowModel {
    private final MediaImage image;
    private final CharSequence title;
    private final CharSequence subtitle;
    private final CharSequence caption;
    /**
     * Start, top, end, bottom, in the order bind reads them.
     */
    private final int[] paddings;
    private final Object click;
    private final EventChannel<Object> clicks;

    // My events' preferred venue: image, name and address.
    public <T> VenueRowModel(String id, MediaImage image, CharSequence title, CharSequence subtitle, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom, T click, EventChannel<T> clicks) {
        this(id, image, title, subtitle, null, new int[]{paddingStart, paddingTop, paddingEnd, paddingBottom}, click, clicks);
    }

    // Find events' venue: name, address and distance.
    public <T> VenueRowModel(String id, CharSequence name, CharSequence address, CharSequence distance, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom, T click, EventChannel<T> clicks) {
        this(id, null, name, address, distance, new int[]{paddingStart, paddingTop, paddingEnd, paddingBottom}, click, clicks);
    }

    /**
     * The cast to EventChannel<Object> is unchecked; the public constructors take click and
     * channel with the same T, so each sent click matches its channel.
     */
    @SuppressWarnings("unchecked")
    private <T> VenueRowModel(String id, MediaImage image, CharSequence title, CharSequence subtitle, CharSequence caption, int[] paddings, T click, EventChannel<T> clicks) {
        super(id, R.layout.row_venue, image, title, subtitle, caption, paddings, click, clicks);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.paddings = paddings;
        this.click = click;
        this.clicks = (EventChannel<Object>) clicks;
    }

    @Override
    public void bind(View view) {
        setPaddings(view, paddings[0], paddings[1], paddings[2], paddings[3]);
        show(view.findViewById(R.id.image), image);
        show(view.findViewById(R.id.title), title);
        show(view.findViewById(R.id.subtitle), subtitle);
        show(view.findViewById(R.id.caption), caption);
        // Replaces any click listener the view had before.
        view.setOnClickListener(v -> clicks.send(click));
    }
}

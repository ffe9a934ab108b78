/*
 * Draws one venue in the preferred venues selector. The image is loaded through ImageLoader rather
 * than MediaApi, and the name and address go to the title and subtitle. The check box shows
 * whether the venue is selected. A tap anywhere on the row sends a PreferredVenueClick that
 * carries the venue.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import co.cyvevel.R;

// A venue of the preferred venues selector: its image, name and address, checked when selected; a tap sends it.
public final class PreferredVenueModel extends RowModel {
    private final String name;
    private final String address;
    private final String imageUrl;
    private final ImageLoader imageLoader;
    private final boolean selected;
    private final Venue venue;
    private final EventChannel<PreferredVenueClick> clicks;

    public PreferredVenueModel(String id, String name, String address, String imageUrl, ImageLoader imageLoader, boolean selected, Venue venue, EventChannel<PreferredVenueClick> clicks) {
        // The caller supplies the id, so each venue's row can be told apart from the others.
        super(id, R.layout.row_venue, name, address, imageUrl, imageLoader, selected, venue, clicks);
        this.name = name;
        this.address = address;
        this.imageUrl = imageUrl;
        this.imageLoader = imageLoader;
        this.selected = selected;
        this.venue = venue;
        this.clicks = clicks;
    }

    @Override
    public void bind(View view) {
        // ImageLoader gets imageUrl as it is; this class does not check whether it is null.
        imageLoader.load(imageUrl, view.findViewById(R.id.image));
        show(view.findViewById(R.id.title), name);
        show(view.findViewById(R.id.subtitle), address);
        CompoundButton check = view.findViewById(R.id.check);
        // The check box is made visible at every bind, so its visibility in the layout does not
        // decide whether it shows.
        check.setVisibility(View.VISIBLE);
        // The check mirrors selected. Nothing here changes it on a tap; it updates when a model
        // with a new selected value is bound.
        check.setChecked(selected);
        // The same click is sent whether the venue is selected or not.
        view.setOnClickListener(v -> clicks.send(new PreferredVenueClick(venue)));
    }
}

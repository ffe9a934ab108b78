package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import co.cyvevel.R;

// The header of a venue's details: its image (when it has one) and texts. A venue that is no event venue has the
// preferred check, checked when it is preferred; the user's changes go to the channel.
public final class VenueDetailsHeaderModel extends RowModel {
    private final String id;
    private final MediaImage image;
    private final CharSequence title;
    private final CharSequence subtitle;
    private final CharSequence details;
    private final boolean isPreferred;
    private final boolean isEvent;
    private final EventChannel<VenueDetailsClick> clicks;

    public VenueDetailsHeaderModel(String id, MediaImage image, CharSequence title, CharSequence subtitle, CharSequence details, boolean isPreferred, boolean isEvent, EventChannel<VenueDetailsClick> clicks) {
        super("venue-header-" + id, R.layout.row_image_header, image, title, subtitle, details, isPreferred, isEvent, clicks);
        this.id = id;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.details = details;
        this.isPreferred = isPreferred;
        this.isEvent = isEvent;
        this.clicks = clicks;
    }

    @Override
    public void bind(View view) {
        show(view.findViewById(R.id.image), image);
        show(view.findViewById(R.id.title), title);
        show(view.findViewById(R.id.subtitle), subtitle);
        show(view.findViewById(R.id.details), details);
        CompoundButton preferred = view.findViewById(R.id.check);
        preferred.setOnCheckedChangeListener(null);
        preferred.setVisibility(isEvent ? View.GONE : View.VISIBLE);
        preferred.setChecked(isPreferred);
        preferred.setOnCheckedChangeListener((button, isChecked) -> clicks.send(new CheckedChange(id, isChecked)));
    }
}

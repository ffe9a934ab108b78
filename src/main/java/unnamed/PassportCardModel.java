/*
 * Draws a passport card and wires up the card's tap. The image view is shown, and its picture
 * loaded through MediaApi, only when there is an image address. The texts go to their own views.
 * The movement method is attached only to the details view, not to the title, subtitle or tab
 * texts. A tap on the card sends the ItemId itself, which therefore has to be a PassportClickEvent
 * to fit the channel.
 */
package unnamed;

import android.text.method.MovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import co.cyvevel.R;

// A passport without a result: its card with its image, title, subtitle and details (links in them work through
// the movement method) and the tab's two texts; a tap on the card goes to the channel.
public final class PassportCardModel extends RowModel {
    private final String title;
    private final CharSequence details;
    private final String subtitle;
    private final String image;
    private final CharSequence primaryDetail;
    private final CharSequence secondaryDetail;
    private final ItemId itemId;
    private final MovementMethod movementMethod;
    private final EventChannel<PassportClickEvent> clicks;
    private final MediaApi mediaApi;

    public PassportCardModel(String title, CharSequence details, String subtitle, String image, CharSequence primaryDetail, CharSequence secondaryDetail, ItemId itemId, MovementMethod movementMethod, EventChannel<PassportClickEvent> clicks, MediaApi mediaApi) {
        // RowModel gets the id string inside itemId, not the ItemId object. The id "passport-card"
        // is fixed, so every card built here shares it.
        super("passport-card", R.layout.row_passport_card, title, details, subtitle, image, primaryDetail, secondaryDetail, itemId.id, movementMethod, clicks, mediaApi);
        this.title = title;
        this.details = details;
        this.subtitle = subtitle;
        this.image = image;
        this.primaryDetail = primaryDetail;
        this.secondaryDetail = secondaryDetail;
        this.itemId = itemId;
        this.movementMethod = movementMethod;
        this.clicks = clicks;
        this.mediaApi = mediaApi;
    }

    @Override
    public void bind(View view) {
        ImageView imageView = view.findViewById(R.id.image);
        // Visibility is set both ways because a reused row view may still be hidden or showing
        // from an earlier bind.
        imageView.setVisibility(image == null ? View.GONE : View.VISIBLE);
        // Only a non-null image address is passed to MediaApi.load; a null one just leaves the
        // view gone.
        if (image != null) {
            mediaApi.load(image, imageView);
        }
        show(view.findViewById(R.id.title), title);
        show(view.findViewById(R.id.subtitle), subtitle);
        TextView detailsView = view.findViewById(R.id.details);
        show(detailsView, details);
        // Only detailsView gets the movement method. Links in the other texts do not respond to
        // taps.
        detailsView.setMovementMethod(movementMethod);
        show(view.findViewById(R.id.primary), primaryDetail);
        show(view.findViewById(R.id.secondary), secondaryDetail);
        // The listener is on the whole row view, so a tap anywhere on the card sends the same
        // ItemId.
        view.setOnClickListener(v -> clicks.send(itemId));
    }
}

/*
 * One row model for events in several screens, on the row_event layout. The public constructors
 * leave out either the time or the image and pass null for it to the full constructor. Binding
 * sets the card background, the image and texts, the tap and long-press listeners, and the badge.
 * Taps go to the channel's flow and long presses to its longClicks flow. A tap on a linked badge
 * sends the badge's venue on the same channel.
 */
package unnamed;

import android.view.View;

import co.cyvevel.R;

// A row of an event: its image, texts and badge, plain or as a card. A tap sends its click, a long press its long
// click (read by the channel's longClicks), a tap on a linked badge the badge's venue.
public final class EventRowModel extends RowModel {
    private final ItemStyle style;
    private final MediaImage image;
    private final CharSequence title;
    private final CharSequence subtitle;
    private final CharSequence date;
    private final CharSequence time;
    private final CardBadge badge;
    private final Object click;
    private final Object longClick;
    private final EventChannel<Object> clicks;

    public <T> EventRowModel(String id, ItemStyle style, MediaImage image, CharSequence title, CharSequence subtitle, CharSequence date, CardBadge badge, T click, T longClick, EventChannel<T> clicks) {
        // The time is passed as null, so the time view gets nothing to show.
        this(id, style, image, title, subtitle, date, null, badge, click, longClick, clicks);
    }

    // Find events' form: no image; the event's date and time.
    public <T> EventRowModel(String id, ItemStyle style, CharSequence title, CharSequence subtitle, CharSequence date, CharSequence time, CardBadge badge, T click, T longClick, EventChannel<T> clicks) {
        // The image is passed as null, so the image view gets nothing to show.
        this(id, style, null, title, subtitle, date, time, badge, click, longClick, clicks);
    }

    @SuppressWarnings("unchecked")
    <T> EventRowModel(String id, ItemStyle style, MediaImage image, CharSequence title, CharSequence subtitle, CharSequence date, CharSequence time, CardBadge badge, T click, T longClick, EventChannel<T> clicks) {
        super(id, R.layout.row_event, style, image, title, subtitle, date, time, badge, click, longClick, clicks);
        this.style = style;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.time = time;
        this.badge = badge;
        this.click = click;
        this.longClick = longClick;
        // The cast holds for click and longClick, which share the channel's type T. The badge's
        // venue is sent through this same channel, so its reader must accept venue objects too.
        this.clicks = (EventChannel<Object>) clicks;
    }

    @Override
    public void bind(View view) {
        // A zero resource clears the background, so a recycled view that was a card does not keep
        // the card look.
        view.setBackgroundResource(style == ItemStyle.Card ? R.drawable.card : 0);
        show(view.findViewById(R.id.image), image);
        show(view.findViewById(R.id.title), title);
        show(view.findViewById(R.id.subtitle), subtitle);
        show(view.findViewById(R.id.date), date);
        show(view.findViewById(R.id.time), time);
        // A null listener removes one left by an earlier bind of a recycled view.
        view.setOnClickListener(click != null ? v -> clicks.send(click) : null);
        view.setOnLongClickListener(longClick != null ? v -> {
            clicks.sendLongClick(longClick);
            // Returning true consumes the long press, so releasing the finger does not also fire
            // the tap listener.
            return true;
        } : null);
        View badgeView = view.findViewById(R.id.badge);
        // When there is no badge, its views are hidden but not cleared; they keep whatever an
        // earlier bind put in them.
        badgeView.setVisibility(badge == null ? View.GONE : View.VISIBLE);
        if (badge != null) {
            show(view.findViewById(R.id.badge_image), badge.image);
            show(view.findViewById(R.id.badge_title), badge.title);
            show(view.findViewById(R.id.badge_label), badge.label);
            show(view.findViewById(R.id.badge_text), badge.text);
            // Only a linked badge gets its own listener; that listener handles taps on the badge
            // area and sends the venue instead of the row's click.
            badgeView.setOnClickListener(badge.linked ? v -> clicks.send(badge.venue) : null);
        }
    }
}

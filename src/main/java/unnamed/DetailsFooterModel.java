/*
 * Footer row on row_text: binding shows the footer text, and a tap anywhere on the row sends the
 * stored click event, with its item and result ids, to the passport click channel.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import co.cyvevel.R;

// The footer under a result's responses: a tap on it goes to the channel.
public final class DetailsFooterModel extends RowModel {
    private final CharSequence footer;
    private final DetailsFooterClickEvent event;
    private final EventChannel<PassportClickEvent> clicks;

    public DetailsFooterModel(CharSequence footer, DetailsFooterClickEvent event, EventChannel<PassportClickEvent> clicks) {
        super("details-footer", R.layout.row_text, footer, event.itemId, event.resultId, clicks);
        this.footer = footer;
        this.event = event;
        this.clicks = clicks;
    }

    @Override
    public void bind(View view) {
        show((TextView) view, footer);
        // Every bind sets a fresh listener, which replaces any listener a recycled view still
        // carries.
        view.setOnClickListener(v -> clicks.send(event));
    }
}

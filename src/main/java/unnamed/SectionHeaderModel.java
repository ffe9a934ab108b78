package unnamed;

import android.view.View;
import android.widget.TextView;

import co.cyvevel.R;

// A section's header: title, optional subtitle and optional addendum link, whose clicks go to the given channel.
public final class SectionHeaderModel extends RowModel {
    private final CharSequence title;
    private final CharSequence subtitle;
    private final CharSequence addendum;
    private final Runnable addendumClick;

    public SectionHeaderModel(String key, String title, String subtitle, Addendum addendum, EventChannel<Addendum> addendumClicks) {
        super(key, R.layout.row_section, title, subtitle, addendum, addendumClicks);
        this.title = title;
        this.subtitle = subtitle;
        this.addendum = addendum != null ? addendum.title : null;
        this.addendumClick = () -> addendumClicks.send(addendum);
    }

    @Override
    public void bind(View view) {
        show(view.findViewById(R.id.title), title);
        show(view.findViewById(R.id.subtitle), subtitle);
        TextView link = view.findViewById(R.id.addendum);
        show(link, addendum);
        link.setOnClickListener(addendum != null ? v -> addendumClick.run() : null);
    }

    // A section of My events: its action, when it has one, is the link.
    public SectionHeaderModel(String key, CharSequence title, CharSequence subtitle, ActionButton action, EventChannel<MyEventsClick> clicks) {
        super(key, R.layout.row_section, title, subtitle, action, clicks);
        this.title = title;
        this.subtitle = subtitle;
        this.addendum = action != null ? action.label : null;
        this.addendumClick = () -> clicks.send(action.click);
    }
}

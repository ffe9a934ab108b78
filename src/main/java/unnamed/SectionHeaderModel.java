package unnamed;

import android.view.View;
import android.widget.TextView;

import co.cyvevel.R;

// A section's header: title, optional subtitle and optional addendum link, whose clicks go to the given channel.
public final class SectionHeaderModel extends RowModel {
    private final String title;
    private final String subtitle;
    private final Addendum addendum;
    private final EventChannel<Addendum> addendumClicks;

    public SectionHeaderModel(String key, String title, String subtitle, Addendum addendum, EventChannel<Addendum> addendumClicks) {
        super(key, R.layout.row_section, title, subtitle, addendum, addendumClicks);
        this.title = title;
        this.subtitle = subtitle;
        this.addendum = addendum;
        this.addendumClicks = addendumClicks;
    }

    @Override
    public void bind(View view) {
        show(view.findViewById(R.id.title), title);
        show(view.findViewById(R.id.subtitle), subtitle);
        TextView link = view.findViewById(R.id.addendum);
        show(link, addendum != null ? addendum.title : null);
        link.setOnClickListener(addendum != null ? v -> addendumClicks.send(addendum) : null);
    }
}

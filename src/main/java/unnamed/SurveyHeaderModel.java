package unnamed;

import android.view.View;

import co.cyvevel.R;

// A survey screen's header: its title and, when there is one, its subtitle.
public final class SurveyHeaderModel extends RowModel {
    private final String title;
    private final String subtitle;

    public SurveyHeaderModel(String title, String subtitle) {
        super("header", R.layout.row_header, title, subtitle);
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public void bind(View view) {
        show(view.findViewById(R.id.title), title);
        show(view.findViewById(R.id.subtitle), subtitle);
    }
}

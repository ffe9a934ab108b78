package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.cyvevel.R;
import co.cyvevel.covid.passport_tab.PassportTabPassportController;

// A page of the passport tab: the passport's own list, built by the controller the provider gives from the
// passport, its result, whether its responses are shown and the tab's texts (title and subtitle on its card, title
// hint by its result, summary as its description, hint on its responses toggle, caption as its details footer;
// the last four are the words its responses are written with).
public final class PassportItemModel extends RowModel {
    private final PassportState state;
    private final PassportControllerProvider provider;

    public PassportItemModel(PassportItem item, PassportResult result, boolean expanded, CharSequence title, CharSequence subtitle, CharSequence titleHint, CharSequence summary, CharSequence hint, CharSequence caption, String actionLabel, String secondaryLabel, String footnote, String note, PassportControllerProvider provider) {
        super(item.id, R.layout.row_passport_page, item, result, expanded, title, subtitle, titleHint, summary, hint, caption, actionLabel, secondaryLabel, footnote, note, provider);
        this.state = new PassportState(item, result, expanded, title, subtitle, titleHint, summary, hint, caption, actionLabel, secondaryLabel, footnote, note);
        this.provider = provider;
    }

    @Override
    public void bind(View view) {
        RecyclerView list = view.findViewById(R.id.list);
        PassportTabPassportController controller = provider.get();
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(controller.getAdapter());
        controller.setData(state);
    }
}

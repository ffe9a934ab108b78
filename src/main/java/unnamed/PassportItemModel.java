package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.cyvevel.R;
import co.cyvevel.covid.passport_tab.PassportTabPassportController;

// A page of the passport tab: the passport's own list, built by the controller the provider gives from the
// passport, its result, whether its responses are shown and the tab's texts (the two details on its card, the detail
// by its result, the description, the label of its responses toggle, its details footer, and the words its responses
// are written with).
public final class PassportItemModel extends RowModel {
    private final PassportState state;
    private final PassportControllerProvider provider;

    public PassportItemModel(PassportItem item, PassportResult result, boolean expanded, CharSequence primaryDetail, CharSequence secondaryDetail, CharSequence detail, CharSequence description, CharSequence toggleLabel, CharSequence footer, String yesLabel, String noLabel, String skippedLabel, String unansweredLabel, PassportControllerProvider provider) {
        // The row is keyed by the passport's id, so each passport makes one page.
        super(item.id, R.layout.row_passport_page, item, result, expanded, primaryDetail, secondaryDetail, detail, description, toggleLabel, footer, yesLabel, noLabel, skippedLabel, unansweredLabel, provider);
        this.state = new PassportState(item, result, expanded, primaryDetail, secondaryDetail, detail, description, toggleLabel, footer, yesLabel, noLabel, skippedLabel, unansweredLabel);
        this.provider = provider;
    }

    @Override
    public void bind(View view) {
        RecyclerView list = view.findViewById(R.id.list);
        // A controller is fetched from the provider on every bind, and its adapter is set on the
        // page's list.
        PassportTabPassportController controller = provider.get();
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(controller.getAdapter());
        // The state is built once in the constructor, so every bind feeds the same state.
        controller.setData(state);
    }
}

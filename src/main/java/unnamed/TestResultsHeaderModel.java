package unnamed;

import android.view.View;
import android.widget.TextView;

import co.cyvevel.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// The test result screen's header: its title; a tap on it does what the screen gave.
public final class TestResultsHeaderModel extends RowModel {
    private final Function0<Unit> onClick;
    private final CharSequence title;

    public TestResultsHeaderModel(Function0<Unit> onClick, CharSequence title) {
        super("test-results-header", R.layout.row_header, onClick, title);
        this.onClick = onClick;
        this.title = title;
    }

    @Override
    public void bind(View view) {
        show(view.findViewById(R.id.title), title);
        show((TextView) view.findViewById(R.id.subtitle), null);
        view.setOnClickListener(v -> onClick.invoke());
    }
}

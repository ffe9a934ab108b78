package unnamed;

import android.view.View;

import co.cyvevel.R;

// A test's result: the test's name and date, the result, and the test's type when it is known.
public final class TestResultModel extends RowModel {
    private final String name;
    private final String date;
    private final CharSequence result;
    private final String type;

    public TestResultModel(String id, String name, String date, CharSequence result, String type) {
        super(id, R.layout.row_test_result, name, date, result, type);
        this.name = name;
        this.date = date;
        this.result = result;
        this.type = type;
    }

    @Override
    public void bind(View view) {
        show(view.findViewById(R.id.title), name);
        show(view.findViewById(R.id.date), date);
        show(view.findViewById(R.id.status), result);
        show(view.findViewById(R.id.subtitle), type);
    }
}

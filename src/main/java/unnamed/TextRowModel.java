package unnamed;

import android.view.View;

import co.cyvevel.R;

// A row of text: the base of the details' footer and notes.
public abstract class TextRowModel extends RowModel {
    private final CharSequence text;

    protected TextRowModel(String id, CharSequence text) {
        super(id, R.layout.row_text, text);
        this.text = text;
    }

    @Override
    public void bind(View view) {
        show(view.findViewById(R.id.text), text);
    }
}

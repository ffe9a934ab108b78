package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import co.cyvevel.R;

import com.airbnb.epoxy.EpoxyModel;

import java.util.Arrays;
import java.util.function.Function;

// A row of a screen's list: an Epoxy model with its id, drawn from its layout. Two rows are equal (the list keeps
// the drawn one) when their class, id, layout and the content they were made with are.
public abstract class RowModel extends EpoxyModel<View> {
    private final int layout;
    private final Object[] content;

    protected RowModel(String id, int layout, Object... content) {
        id(id);
        this.layout = layout;
        this.content = content;
    }

    @Override
    protected int getDefaultLayout() {
        return layout;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && super.equals(other)
                && Arrays.deepEquals(content, ((RowModel) other).content);
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + Arrays.deepHashCode(content);
    }

    // A text that may be absent: the view is gone without it.
    protected static void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    // An image that may be absent: the view is gone without it.
    protected static void show(ImageView view, MediaImage image) {
        view.setVisibility(image == null ? View.GONE : View.VISIBLE);
        if (image != null) {
            image.bind(view);
        }
    }

    // Paddings given as dimension resources (0: none).
    protected static void setPaddings(View view, int start, int top, int end, int bottom) {
        view.setPaddingRelative(size(view, start), size(view, top), size(view, end), size(view, bottom));
    }

    private static int size(View view, int dimen) {
        return dimen == 0 ? 0 : view.getResources().getDimensionPixelSize(dimen);
    }

    // The input rows (res/layout/row_input and those like it): a label over a text field. What is typed goes to
    // onChange, which answers with the field's error, or null when the text is taken.
    protected static void bindInput(View view, String label, String text, String hint, Function<String, String> onChange) {
        show(view.findViewById(R.id.label), label);
        EditText input = view.findViewById(R.id.input);
        TextWatcher old = (TextWatcher) input.getTag(R.id.input);
        if (old != null) {
            input.removeTextChangedListener(old);
        }
        input.setHint(hint);
        input.setText(text);
        input.setError(null);
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                input.setError(onChange.apply(s.toString()));
            }
        };
        input.addTextChangedListener(watcher);
        input.setTag(R.id.input, watcher);
    }
}

package unnamed;

import android.view.View;
import android.widget.TextView;

import co.cyvevel.R;

// A header: its title in a text appearance, with paddings (dimension resources) and gravity.
public final class HeaderModel extends RowModel {
    private final CharSequence title;
    private final int style;
    private final int paddingStart;
    private final int paddingTop;
    private final int paddingEnd;
    private final int paddingBottom;
    private final int gravity;

    // mask: Kotlin's default arguments (bit i: argument i takes its default). The text colour (argument 3) is left at
    // its default by every call; the style's default is the title appearance, the others' none (0).
    public HeaderModel(String id, CharSequence title, int style, Integer textColor, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom, int gravity, int mask) {
        super(id, R.layout.row_title, title, style, paddingStart, paddingTop, paddingEnd, paddingBottom, gravity, mask);
        this.title = title;
        this.style = (mask & 4) != 0 ? R.style.TextAppearance_Twenty_Title : style;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.gravity = gravity;
    }

    @Override
    public void bind(View view) {
        TextView text = view.findViewById(R.id.title);
        text.setTextAppearance(style);
        text.setGravity(gravity);
        setPaddings(text, paddingStart, paddingTop, paddingEnd, paddingBottom);
        show(text, title);
    }
}

package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import co.cyvevel.R;

// A header of a list, in one of two forms: a text in the look it is given (text appearance, colour resource,
// padding at start, top, end and bottom as dimension resources, gravity), or a logo over a title.
public final class HeaderModel extends RowModel {
    private final MediaImage logo;
    private final CharSequence text;
    private final int textAppearance;
    private final Integer textColor;
    private final int[] padding;
    private final int gravity;

    // mask: Kotlin's default-argument mask; bit i set means argument i takes its default (title text in the theme's
    // colour, the list's padding at the sides and none above and below, at the start).
    public HeaderModel(String id, CharSequence text, int textAppearance, Integer textColor, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom, int gravity, int mask) {
        super(id, R.layout.row_title, text, textAppearance, textColor, paddingStart, paddingTop, paddingEnd, paddingBottom, gravity, mask);
        this.logo = null;
        this.text = text;
        this.textAppearance = (mask & 4) != 0 ? R.style.TextAppearance_Twenty_Title : textAppearance;
        this.textColor = (mask & 8) != 0 ? null : textColor;
        this.padding = new int[]{
                (mask & 16) != 0 ? R.dimen.spacing_large : paddingStart,
                (mask & 32) != 0 ? R.dimen.spacing_none : paddingTop,
                (mask & 64) != 0 ? R.dimen.spacing_large : paddingEnd,
                (mask & 128) != 0 ? R.dimen.spacing_none : paddingBottom};
        this.gravity = (mask & 256) != 0 ? Gravity.START : gravity;
    }

    public HeaderModel(MediaImage logo, CharSequence title) {
        super("header", R.layout.row_logo_header, logo, title);
        this.logo = logo;
        this.text = title;
        this.textAppearance = 0;
        this.textColor = null;
        this.padding = null;
        this.gravity = 0;
    }

    @Override
    public void bind(View view) {
        if (logo != null) {
            logo.bind(view.findViewById(R.id.image));
            ((TextView) view.findViewById(R.id.title)).setText(text);
            return;
        }
        TextView title = (TextView) view;
        title.setTextAppearance(textAppearance);
        if (textColor != null) {
            title.setTextColor(ContextCompat.getColor(view.getContext(), textColor));
        }
        Resources resources = view.getResources();
        title.setPaddingRelative(resources.getDimensionPixelSize(padding[0]), resources.getDimensionPixelSize(padding[1]),
                resources.getDimensionPixelSize(padding[2]), resources.getDimensionPixelSize(padding[3]));
        title.setGravity(gravity);
        title.setText(text);
    }
}

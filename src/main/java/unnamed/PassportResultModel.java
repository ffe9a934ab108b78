/*
 * Draws a passport's result as one row: the passport's subtitle and title, then the status, its
 * message, the date and the detail text. The status text and its icon take their colour from the
 * same ColorStateList, so they always match. The icon is a drawable resource id placed before the
 * text. The caller decides the colour and icon; this class only applies them.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import co.cyvevel.R;

// A passport's result: the passport's subtitle and title, the status's name beside its icon, both in the status's
// colour, its message, the date and the tab's detail text.
public final class PassportResultModel extends RowModel {
    private final String subtitle;
    private final String title;
    private final String statusName;
    private final int statusIcon;
    private final String statusMessage;
    private final String date;
    private final CharSequence detail;
    private final ColorStateList statusColor;

    public PassportResultModel(String subtitle, String title, String statusName, int statusIcon, String statusMessage, String date, CharSequence detail, ColorStateList statusColor, MediaApi mediaApi) {
        // Only statusColor's default colour goes to RowModel, not the whole ColorStateList.
        super("passport-result", R.layout.row_passport_result, subtitle, title, statusName, statusIcon, statusMessage, date, detail, statusColor.getDefaultColor(), mediaApi);
        this.subtitle = subtitle;
        this.title = title;
        this.statusName = statusName;
        this.statusIcon = statusIcon;
        this.statusMessage = statusMessage;
        this.date = date;
        this.detail = detail;
        this.statusColor = statusColor;
    }

    @Override
    public void bind(View view) {
        show(view.findViewById(R.id.subtitle), subtitle);
        show(view.findViewById(R.id.title), title);
        TextView status = view.findViewById(R.id.status);
        show(status, statusName);
        // Setting the ColorStateList, rather than one colour, lets the text follow its states such
        // as pressed or disabled.
        status.setTextColor(statusColor);
        // The icon goes at the start side, which is left in left-to-right layouts and right in
        // right-to-left ones. Zero means no drawable on the other three sides.
        status.setCompoundDrawablesRelativeWithIntrinsicBounds(statusIcon, 0, 0, 0);
        // The tint goes through TextViewCompat so it also applies below API 23, where TextView has
        // no setCompoundDrawableTintList.
        TextViewCompat.setCompoundDrawableTintList(status, statusColor);
        show(view.findViewById(R.id.message), statusMessage);
        show(view.findViewById(R.id.date), date);
        show(view.findViewById(R.id.details), detail);
    }
}

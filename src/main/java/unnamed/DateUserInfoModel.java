/*
 * Shows a date from the user info in an input row and writes each edit back to the store. The
 * field starts with the date the store holds for the label, or else the given value, shown through
 * the display formatter. Each edit is parsed with the same formatter and stored, and the row gets
 * an error text back when the edit is neither empty nor a date.
 */
package unnamed;

import android.view.View;

import co.cyvevel.R;

import java.time.format.DateTimeFormatter;

// A date item of the user info (kept and given as ISO), typed in the display format; other text gets the
// invalid-date phrase.
public final class DateUserInfoModel extends RowModel {
    private final String label;
    private final String value;
    private final DateInputPhrases phrases;
    private final UserInfoStore store;
    private final DateTimeFormatter displayFormatter;

    public DateUserInfoModel(String label, String value, DateInputPhrases phrases, UserInfoStore store, DateTimeFormatter displayFormatter) {
        super(label, R.layout.row_input, value, phrases, store, displayFormatter);
        this.label = label;
        this.value = value;
        this.phrases = phrases;
        this.store = store;
        this.displayFormatter = displayFormatter;
    }

    @Override
    public void bind(View view) {
        // The store's entry wins over the constructor value, so a rebound row shows what the user
        // typed rather than the initial date.
        String entered = store.get(label);
        bindInput(view, label, DateInput.display(entered != null ? entered : value, false, displayFormatter), phrases.hint, text -> {
            String date = DateInput.parse(text, false, displayFormatter);
            // The parse result is written even when it is null, so the store follows the text as
            // typed.
            store.put(label, date);
            // For example, "" gives no error, and text that does not parse gives the invalid-date
            // phrase.
            return date != null || text.isEmpty() ? null : phrases.invalidDate;
        });
    }
}

package unnamed;

import android.view.View;

import co.cyvevel.R;

import java.time.format.DateTimeFormatter;

// A date (or a year and month) typed in the display format: a date is kept and its item sent to the interview's
// events; other text gets the invalid-date phrase.
public final class DateContactModel extends ContactItemModel {
    private final ContactItem item;
    private final EventChannel<ContactItem> interviewEvents;
    private final DateInputPhrases phrases;
    private final DateTimeFormatter displayFormatter;

    public DateContactModel(ContactItem item, ContactItemStore store, Interview interview, EventChannel<ContactItem> interviewEvents, DateInputPhrases phrases, boolean isSingleChoice, DateTimeFormatter displayFormatter) {
        super(item, R.layout.row_input, store, interview, isSingleChoice, interviewEvents, phrases, displayFormatter);
        this.item = item;
        this.interviewEvents = interviewEvents;
        this.phrases = phrases;
        this.displayFormatter = displayFormatter;
    }

    @Override
    public void bind(View view) {
        boolean yearMonth = item instanceof YearMonthContactItem;
        bindInput(view, label, DateInput.display(stored(), yearMonth, displayFormatter), phrases.hint, text -> {
            String date = DateInput.parse(text, yearMonth, displayFormatter);
            if (date == null) {
                keep(null);
                return text.isEmpty() ? null : phrases.invalidDate;
            }
            keep(date);
            interviewEvents.send(item);
            return null;
        });
    }
}

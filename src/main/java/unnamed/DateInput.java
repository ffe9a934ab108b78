package unnamed;

import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;

// Dates as typed and shown (in the display format) and as kept (ISO: 2021-03-04, or 2021-03 for a year and month).
final class DateInput {
    private DateInput() {
    }

    static String display(String kept, boolean yearMonth, DateTimeFormatter format) {
        return kept == null || kept.isEmpty() ? "" : format.format(yearMonth ? YearMonth.parse(kept) : LocalDate.parse(kept));
    }

    // The date to keep, or null when the text is not one (a day past the month's end, which the formatter would
    // move back to the last day, included).
    static String parse(String typed, boolean yearMonth, DateTimeFormatter format) {
        try {
            TemporalAccessor date = yearMonth ? format.parse(typed, YearMonth::from) : format.parse(typed, LocalDate::from);
            return format.format(date).equals(typed) ? date.toString() : null;
        } catch (DateTimeException e) {
            return null;
        }
    }
}

package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

// The passport tab: its passports, their results by passport, the passports whose responses are shown, and the tab's
// texts that each passport's list shows.
public final class PassportTabData {
    public final List<PassportItem> items;
    public final Map<ItemKey, PassportResult> results;
    public final Set<ItemKey> expandedKeys;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence titleHint;
    public final CharSequence summary;
    public final CharSequence hint;
    public final CharSequence caption;
    public final String actionLabel;
    public final String secondaryLabel;
    public final String footnote;
    public final String note;

    public PassportTabData(List<PassportItem> items, Map<ItemKey, PassportResult> results, Set<ItemKey> expandedKeys, CharSequence title, CharSequence subtitle, CharSequence titleHint, CharSequence summary, CharSequence hint, CharSequence caption, String actionLabel, String secondaryLabel, String footnote, String note) {
        this.items = items;
        this.results = results;
        this.expandedKeys = expandedKeys;
        this.title = title;
        this.subtitle = subtitle;
        this.titleHint = titleHint;
        this.summary = summary;
        this.hint = hint;
        this.caption = caption;
        this.actionLabel = actionLabel;
        this.secondaryLabel = secondaryLabel;
        this.footnote = footnote;
        this.note = note;
    }
}

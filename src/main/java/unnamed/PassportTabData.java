/*
 * Holds the whole passport tab. It has the passports, their latest results and which of them show
 * their responses. It also has the texts that every passport's list shares. These texts follow the
 * same fields and order as PassportState.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

// The passport tab: its passports, their results by passport, the passports whose responses are shown, and the tab's
// texts that each passport's list shows.
public final class PassportTabData {
    public final List<PassportItem> items;
    /**
     * Keyed by ItemKey, which compares only the id string, so a fresh ItemKey built from a
     * passport's id finds its result. A passport absent from the map gets null from get.
     */
    public final Map<ItemKey, PassportResult> results;
    /**
     * A passport's responses are shown when its ItemKey is in this set.
     */
    public final Set<ItemKey> expandedKeys;
    public final CharSequence primaryDetail;
    public final CharSequence secondaryDetail;
    public final CharSequence detail;
    public final CharSequence description;
    public final CharSequence toggleLabel;
    public final CharSequence footer;
    /**
     * The four labels, in order, are the words for yes, no, skipped and unanswered responses.
     */
    public final String yesLabel;
    public final String noLabel;
    public final String skippedLabel;
    public final String unansweredLabel;

    public PassportTabData(List<PassportItem> items, Map<ItemKey, PassportResult> results, Set<ItemKey> expandedKeys, CharSequence primaryDetail, CharSequence secondaryDetail, CharSequence detail, CharSequence description, CharSequence toggleLabel, CharSequence footer, String yesLabel, String noLabel, String skippedLabel, String unansweredLabel) {
        this.items = items;
        this.results = results;
        this.expandedKeys = expandedKeys;
        this.primaryDetail = primaryDetail;
        this.secondaryDetail = secondaryDetail;
        this.detail = detail;
        this.description = description;
        this.toggleLabel = toggleLabel;
        this.footer = footer;
        this.yesLabel = yesLabel;
        this.noLabel = noLabel;
        this.skippedLabel = skippedLabel;
        this.unansweredLabel = unansweredLabel;
    }
}

package unnamed;

// A passport's list: the passport, its result (null when it has none) and whether its responses are shown, with the
// passport tab's texts; the last four are the words the responses are written with (yes, no, skipped, unanswered).
public final class PassportState {
    public final PassportItem item;
    public final PassportResult result;
    public final boolean expanded;
    public final CharSequence primaryDetail;
    public final CharSequence secondaryDetail;
    public final CharSequence detail;
    public final CharSequence description;
    public final CharSequence toggleLabel;
    public final CharSequence footer;
    public final String yesLabel;
    public final String noLabel;
    public final String skippedLabel;
    public final String unansweredLabel;

    /**
     * One is built per passport page from that page's arguments. No field is checked, so result
     * may be null and the texts are taken as they come.
     */
    public PassportState(PassportItem item, PassportResult result, boolean expanded, CharSequence primaryDetail, CharSequence secondaryDetail, CharSequence detail, CharSequence description, CharSequence toggleLabel, CharSequence footer, String yesLabel, String noLabel, String skippedLabel, String unansweredLabel) {
        this.item = item;
        this.result = result;
        this.expanded = expanded;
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

package unnamed;

// A tap on the details footer under a passport's result.
public final class DetailsFooterClickEvent implements PassportClickEvent {
    public final String itemId;
    public final String resultId;

    public DetailsFooterClickEvent(String itemId, String resultId) {
        this.itemId = itemId;
        this.resultId = resultId;
    }
}

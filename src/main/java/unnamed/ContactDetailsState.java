package unnamed;

import java.util.List;

// A contact-details screen of a survey: its header and items; with a single choice, one item takes a value.
public final class ContactDetailsState {
    public final TextSpec header;
    public final List<ContactItem> choices;
    public final boolean isSingleChoice;

    /**
     * The choices list is stored as passed, not copied, so later changes to it show here.
     */
    public ContactDetailsState(TextSpec header, List<ContactItem> choices, boolean isSingleChoice) {
        this.header = header;
        this.choices = choices;
        this.isSingleChoice = isSingleChoice;
    }
}

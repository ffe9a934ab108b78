/*
 * Plain holder for the event health pass details screen: an image address and title for the
 * header, two label and value pairs, a footer, and notes that each carry their own visibility
 * flag.
 */
package unnamed;

import java.util.List;

// An event's health pass details: its image and title, two details, the footer and the notes.
public final class EventHealthPassDetailsData {
    /**
     * An address string to load, not a loaded image.
     */
    public final String imageUrl;
    public final CharSequence title;
    public final CharSequence firstLabel;
    public final CharSequence firstValue;
    public final CharSequence secondLabel;
    public final CharSequence secondValue;
    public final CharSequence footer;
    /**
     * Hidden notes stay in the list with visible false, so readers must check the flag.
     */
    public final List<DetailNote> notes;

    public EventHealthPassDetailsData(String imageUrl, CharSequence title, CharSequence firstLabel, CharSequence firstValue, CharSequence secondLabel, CharSequence secondValue, CharSequence footer, List<DetailNote> notes) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.firstLabel = firstLabel;
        this.firstValue = firstValue;
        this.secondLabel = secondLabel;
        this.secondValue = secondValue;
        this.footer = footer;
        this.notes = notes;
    }
}

/*
 * Holds one choice screen's content: the texts as unresolved TextSpecs, optional media, the choice
 * items, and the sections placed before and after them. The key names the answer under which the
 * chosen value is kept.
 */
package unnamed;

import java.util.List;

// A choice screen of a survey: header, optional picture, the answer's key, its sections and choices.
public final class SurveyChoiceState {
    public final String key;
    public final TextSpec header;
    public final TextSpec subtitle;
    public final MediaInfo media;
    public final List<ChoiceSection> headerSections;
    public final List<ChoiceItem> items;
    public final List<ChoiceSection> footerSections;

    public SurveyChoiceState(String key, TextSpec header, TextSpec subtitle, MediaInfo media, List<ChoiceSection> headerSections, List<ChoiceItem> items, List<ChoiceSection> footerSections) {
        this.key = key;
        this.header = header;
        this.subtitle = subtitle;
        this.media = media;
        this.headerSections = headerSections;
        this.items = items;
        this.footerSections = footerSections;
    }
}

package unnamed;

import java.util.List;

// A related-object screen of a survey: the answer's key (relatedId), its header, sections and rows.
public final class RelatedObjectData {
    public final String relatedId;
    public final TextSpec title;
    public final TextSpec subtitle;
    public final List<SectionRow> headers;
    public final List<QuestionRow> rows;
    public final List<SectionRow> footers;

    public RelatedObjectData(String relatedId, TextSpec title, TextSpec subtitle, List<SectionRow> headers, List<QuestionRow> rows, List<SectionRow> footers) {
        this.relatedId = relatedId;
        this.title = title;
        this.subtitle = subtitle;
        this.headers = headers;
        this.rows = rows;
        this.footers = footers;
    }
}

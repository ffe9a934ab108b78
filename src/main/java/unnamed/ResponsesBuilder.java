package unnamed;

import java.util.List;

// Writes a result's responses as the text the list shows.
public interface ResponsesBuilder {
    CharSequence build(List<SurveyResponseParser.Response> responses, String yes, String no, String skipped, String unanswered);
}

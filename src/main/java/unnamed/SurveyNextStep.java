package unnamed;

// A next step of a result: a result step, or a survey to take, at its address when it has one.
public final class SurveyNextStep {
    public enum Type {
        RESULT,
        SURVEY
    }

    public final String id;
    public final Type type;
    public final String title;
    public final String description;
    public final String url;

    public SurveyNextStep(String id, Type type, String title, String description, String url) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.description = description;
        this.url = url;
    }
}

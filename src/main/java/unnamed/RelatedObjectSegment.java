/*
 * Segment type with a shared INSTANCE; all RelatedObjectSegment objects compare equal and share
 * one hash code regardless of the name given.
 */
package unnamed;

public final class RelatedObjectSegment extends SurveySegment {
    public static final RelatedObjectSegment INSTANCE = new RelatedObjectSegment("SurveyRelatedObjectSegment");

    public RelatedObjectSegment(String name) {
        super(name);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelatedObjectSegment)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1753095522;
    }

    @Override
    public final String toString() {
        // Returns a fixed label, not the name passed to the constructor.
        return "RelatedObject";
    }
}

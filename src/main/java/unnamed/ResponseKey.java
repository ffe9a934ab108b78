/*
 * Compares by its key string, so two separate ResponseKey objects with the same key find the same
 * answer in a map.
 */
package unnamed;

// A question's key in a survey's responses.
public final class ResponseKey {
    public final String key;

    public ResponseKey(String key) {
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResponseKey && key.equals(((ResponseKey) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}

/*
 * Wraps an int code. Equality and hashing use only that int, and toString names codes 0, 1 and 2
 * and reports any other value as invalid.
 */
package unnamed;

public final class EmojiSupportMatch {

    public final int value;

    @Override
    public boolean equals(Object other) {
        return other instanceof EmojiSupportMatch && this.value == ((EmojiSupportMatch) other).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        return toString(this.value);
    }

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    /**
     * Unknown codes are kept rather than rejected; 5, for example, gives Invalid(value=5).
     */
    public static String toString(int value) {
        if (value == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (value == 1) {
            return "EmojiSupportMatch.None";
        }
        if (value == 2) {
            return "EmojiSupportMatch.All";
        }
        return "Invalid(value=" + value + ')';
    }
}

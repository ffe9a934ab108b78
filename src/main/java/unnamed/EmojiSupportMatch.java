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
        return a(this.value);
    }

    public EmojiSupportMatch(int value2) {
        this.value = value2;
    }

    public static String a(int i) {
        if (i == 0) {
            return "EmojiSupportMatch.Default";
        }
        if (i == 1) {
            return "EmojiSupportMatch.None";
        }
        if (i == 2) {
            return "EmojiSupportMatch.All";
        }
        return "Invalid(value=" + i + ')';
    }
}

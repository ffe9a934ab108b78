package unnamed;

import java.util.StringJoiner;

// A person's name from the parts a record holds, in the order they are written (prefix, first, middle, last and
// the parts after it): the full name is the parts present, joined by spaces.
public final class NameParser {
    public static final class Name {
        public final String fullName;

        Name(String fullName) {
            this.fullName = fullName;
        }
    }

    public Name parse(String... parts) {
        StringJoiner fullName = new StringJoiner(" ");
        for (String part : parts) {
            if (part != null && !part.isBlank()) {
                fullName.add(part.trim());
            }
        }
        return new Name(fullName.toString());
    }

    // Kotlin's default-argument bridge: bit i of mask set means part i was left out.
    public static Name parseName(NameParser parser, String prefix, String first, String middle, String last, String suffix, String part5, String part6, int mask) {
        String[] parts = {prefix, first, middle, last, suffix, part5, part6};
        for (int i = 0; i < parts.length; i++) {
            if ((mask & (1 << i)) != 0) {
                parts[i] = null;
            }
        }
        return parser.parse(parts);
    }
}

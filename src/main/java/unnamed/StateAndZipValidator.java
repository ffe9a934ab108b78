package unnamed;

import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

// US state codes (with DC and the territories) and ZIP codes: five digits, with or without the four-digit suffix.
public final class StateAndZipValidator {
    private static final Set<String> STATES = Set.of(
            "AL", "AK", "AZ", "AR", "CA", "CO", "CT", "DE", "FL", "GA", "HI", "ID", "IL", "IN", "IA", "KS", "KY", "LA",
            "ME", "MD", "MA", "MI", "MN", "MS", "MO", "MT", "NE", "NV", "NH", "NJ", "NM", "NY", "NC", "ND", "OH", "OK",
            "OR", "PA", "RI", "SC", "SD", "TN", "TX", "UT", "VT", "VA", "WA", "WV", "WI", "WY", "DC", "AS", "GU", "MP",
            "PR", "VI");
    private static final Pattern ZIP = Pattern.compile("\\d{5}(-\\d{4})?");

    public boolean isValidState(String state) {
        return STATES.contains(state.trim().toUpperCase(Locale.US));
    }

    public boolean isValidZip(String zip) {
        return ZIP.matcher(zip.trim()).matches();
    }
}

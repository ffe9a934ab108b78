package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// The user info entered for a connected organization, by item label; an empty value is none.
public final class UserInfoStore {
    private final Map<String, String> values = new LinkedHashMap<>();

    public synchronized String get(String label) {
        return values.get(label);
    }

    public synchronized void put(String label, String value) {
        if (value == null || value.isEmpty()) {
            values.remove(label);
        } else {
            values.put(label, value);
        }
    }
}

package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// The values entered on a contact-details screen, by item key. With a single choice, a value given to one item
// clears the others'; an empty value is none.
public final class ContactItemStore {
    private final Map<String, String> values = new LinkedHashMap<>();

    public synchronized String get(String id) {
        return values.get(id);
    }

    public synchronized void put(String id, String value, boolean isSingleChoice) {
        if (value == null || value.isEmpty()) {
            values.remove(id);
            return;
        }
        if (isSingleChoice) {
            values.clear();
        }
        values.put(id, value);
    }
}

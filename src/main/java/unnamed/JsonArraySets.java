package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

// The values of a stored answer that is an array (the keys of the choices it holds).
public final class JsonArraySets {
    private JsonArraySets() {
    }

    public static Set<String> toStringSet(JsonArray array) {
        Set<String> values = new LinkedHashSet<>();
        for (JsonElement element : array) {
            String value = element instanceof JsonPrimitive ? JsonElementKt.getContentOrNull((JsonPrimitive) element) : null;
            if (value != null) {
                values.add(value);
            }
        }
        return values;
    }
}

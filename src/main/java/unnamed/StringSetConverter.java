/*
 * Stores a set of strings as one comma-joined string and reads it back by splitting on commas into
 * a set. Elements that contain a comma come back split, and repeated pieces collapse into one.
 */
package unnamed;

import java.io.Serializable;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class StringSetConverter implements ValueConverter<Set<? extends String>, String> {
    @Override
    public final Object convertToString(Object value) {
        Set set = (Set) value;
        Intrinsics.checkNotNullParameter(set, "value");
        return CollectionUtils.joinToString((Iterable) set, ",", null, null, null, 62);
    }

    @Override
    public final Object convertToSet(Serializable serializable) {
        String text = (String) serializable;
        return CollectionUtils.toSet((Iterable) StringSplitter.split(text, new String[]{","}, 0, 6));
    }
}

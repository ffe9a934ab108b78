package unnamed;

import java.io.Serializable;
import java.util.Set;

public final class StringSetConverter implements ValueConverter<Set<? extends String>, String> {
    @Override
    public final Object convertToString(Object value) {
        Set set = (Set) value;
        NullChecks.checkParameter(set, "value");
        return CollectionUtils.joinToString((Iterable) set, ",", null, null, null, 62);
    }

    @Override
    public final Object convertToSet(Serializable serializable) {
        String str = (String) serializable;
        return CollectionUtils.toSet((Iterable) StringSplitter.split(str, new String[]{","}, 0, 6));
    }
}

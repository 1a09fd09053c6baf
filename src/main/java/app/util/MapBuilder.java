package app.util;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds an unmodifiable map from keys at even indexes and their values at the next odd index.
 */
public final class MapBuilder {

    private MapBuilder() {
    }

    public static Map create(int size, Object[] keysAndValues, Object unused) {
        Map<Object, Object> map = new LinkedHashMap<>(size * 2);
        for (int i = 0; i < size * 2; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }
}

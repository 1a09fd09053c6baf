package app.di;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects entries keyed by class name; the built map answers for the classes of those names.
 */
public final class ClassKeyMapBuilder {

    private final Map<String, Object> entries;

    public ClassKeyMapBuilder(int expectedSize) {
        entries = new LinkedHashMap<>(expectedSize * 2);
    }

    public ClassKeyMapBuilder put(String className, Object value) {
        entries.put(className, value);
        return this;
    }

    public Map build() {
        return LazyClassKeyMap.of(Collections.unmodifiableMap(entries));
    }
}

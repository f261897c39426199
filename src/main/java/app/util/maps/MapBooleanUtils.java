package app.util.maps;

import java.util.Map;

import kotlin.collections.CollectionsKt;

public abstract class MapBooleanUtils {
    /**
     * Stores a one-item list of "true" or "false" under str. An existing key is overwritten.
     */
    public static void putBoolean(boolean z, Map linkedHashMap, String str) {
        linkedHashMap.put(str, CollectionsKt.listOf(String.valueOf(z)));
    }
}

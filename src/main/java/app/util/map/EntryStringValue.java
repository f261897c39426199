/*
 * Returns an entry's value cast to String; other types throw ClassCastException, while a null
 * value is returned as null.
 */
package app.util.map;

import java.util.Map;
import java.util.function.Function;

public final class EntryStringValue implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Map.Entry e = (Map.Entry) obj;
        return (String) e.getValue();
    }
}

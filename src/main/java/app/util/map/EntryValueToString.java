/*
 * Returns the entry's value via toString(), so any type works, but a null value throws
 * NullPointerException.
 */
package app.util.map;

import java.util.Map;
import java.util.function.Function;

public final class EntryValueToString implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Map.Entry e = (Map.Entry) obj;
        return e.getValue().toString();
    }
}

/*
 * Returns a new, empty ConcurrentHashMap on each call; the argument is cast to String but
 * otherwise unused.
 */
package mapping;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public final class KeyedMapCreatorAlt implements Function {
    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        return new ConcurrentHashMap();
    }
}

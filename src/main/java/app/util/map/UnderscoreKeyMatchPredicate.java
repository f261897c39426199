/*
 * Matches a Map.Entry when its key, cast to String, lowercased in Locale.ROOT and with each '_'
 * turned into '.', equals $key: "A_B" matches "a.b". Non-String keys throw ClassCastException.
 */
package app.util.map;

import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class UnderscoreKeyMatchPredicate implements Predicate {
    public final String $key;

    public UnderscoreKeyMatchPredicate(String str) {
        this.$key = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Map.Entry e = (Map.Entry) obj;
        String lowerCase = ((String) e.getKey()).toLowerCase(Locale.ROOT);
        return this.$key.equals(lowerCase.replace("_", "."));
    }
}

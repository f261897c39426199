/*
 * Matches a Map.Entry when its key's toString(), lowercased in Locale.ROOT with each '-' turned
 * into '.', equals $key exactly: $key "a.b" matches "A-B" but not "a_b".
 */
package app.util.map;

import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class DotKeyMatchPredicate implements Predicate {
    public final String $key;

    public DotKeyMatchPredicate(String str) {
        this.$key = str;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        Map.Entry e = (Map.Entry) obj;
        String lowerCase = e.getKey().toString().toLowerCase(Locale.ROOT);
        return this.$key.equals(lowerCase.replace("-", "."));
    }
}

/*
 * Computes (set.hashCode() + i) * i2 with int overflow wrapping; e.g. hash 5, i 1, i2 31 gives
 * 186.
 */
package app.concurrent;

import java.util.Set;

public abstract class SetHashCombiner {
    public static int combineHash(Set set, int i, int i2) {
        return (set.hashCode() + i) * i2;
    }
}

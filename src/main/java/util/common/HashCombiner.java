/*
 * Mixes an instant's hash into a running value: for a hash of 5, initialValue 7 and multiplier 31
 * the result is (5 + 7) * 31 = 372, with int overflow wrapping.
 */
package util.common;

import kotlinx.datetime.Instant;

public abstract class HashCombiner {
    public static int combineHash(Instant instant, int initialValue, int multiplier) {
        return (instant.hashCode() + initialValue) * multiplier;
    }
}

/*
 * Folds a long into a running hash: hashLong(5, 31, 1L) gives (5 + 1) * 31 = 186.
 */
package app.compose2;

public abstract class LongHashHelper {
    public static int hashLong(int result, int prime, long mask) {
        return (result + Long.hashCode(mask)) * prime;
    }
}

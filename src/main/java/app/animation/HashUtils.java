/*
 * Mixes an int into a running hash. For example, value 3, hash 10 and multiplier 31 give (3+10)*31
 * = 403.
 */
package app.animation;

public abstract class HashUtils {
    public static int combineHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}

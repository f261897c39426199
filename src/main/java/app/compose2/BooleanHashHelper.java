/*
 * Folds a boolean into a running hash: hashBoolean(0, 31, true) gives (0 + 1231) * 31 = 38161.
 */
package app.compose2;

public abstract class BooleanHashHelper {
    public static int hashBoolean(int result, int prime, boolean isFirstFrame) {
        return (result + Boolean.hashCode(isFirstFrame)) * prime;
    }
}

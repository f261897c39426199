/*
 * Folds a float into a running hash; 0.0f and -0.0f have different hash codes, so they give
 * different results.
 */
package app.compose2;

public abstract class FloatHashHelper {
    public static int hashFloat(int result, float fontSize, int prime) {
        return (result + Float.hashCode(fontSize)) * prime;
    }
}

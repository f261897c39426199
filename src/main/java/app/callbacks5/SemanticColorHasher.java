/*
 * Computes (color hash + seed) * multiplier, with int overflow wrapping; for example, hash 10,
 * seed 3 and multiplier 31 give 403.
 */
package app.callbacks5;

import com.caltano.platform.resources.color.SemanticColor;

public abstract class SemanticColorHasher {
    public static int hashColor(SemanticColor color, int seed, int multiplier) {
        return (color.hashCode() + seed) * multiplier;
    }
}

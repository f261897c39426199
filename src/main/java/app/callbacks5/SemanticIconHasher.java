/*
 * Computes (icon hash + seed) * multiplier, with int overflow wrapping; a null icon throws
 * NullPointerException.
 */
package app.callbacks5;

import com.caltano.platform.resources.images.SemanticIcon;

public abstract class SemanticIconHasher {
    public static int hashIcon(SemanticIcon banner, int seed, int multiplier) {
        return (banner.hashCode() + seed) * multiplier;
    }
}

/*
 * Computes (source hash + seed) * multiplier, with int overflow wrapping; a null source throws
 * NullPointerException.
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

public abstract class SwiftlyImageSourceHasher {
    public static int hashImageSource(SwiftlyImageSource source, int seed, int multiplier) {
        return (source.hashCode() + seed) * multiplier;
    }
}

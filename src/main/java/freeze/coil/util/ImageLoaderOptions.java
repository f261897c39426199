/*
 * Options holder with no fields: every instance equals every other, all of them hash to the fixed
 * value 993, and toString reports three flags as true.
 */
package freeze.coil.util;

import org.jetbrains.annotations.NotNull;

/**
 * Internal settings for an image loader instance.
 */
public final class ImageLoaderOptions {

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality depends on type alone, which keeps it consistent with the constant hash
            // code.
            return (obj instanceof ImageLoaderOptions);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 993;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ImageLoaderOptions(addLastModifiedToFileCacheKey=true, launchInterceptorChainOnMainThread=true, networkObserverEnabled=true)";
    }
}

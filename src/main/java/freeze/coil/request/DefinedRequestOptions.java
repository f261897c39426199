/*
 * Represents request options with nothing set. Any two instances are equal, and toString lists
 * each option as null.
 */
package freeze.coil.request;

import org.jetbrains.annotations.NotNull;

public final class DefinedRequestOptions {
    @Override
    public final boolean equals(Object other) {
        // Returns true for the same reference or any other DefinedRequestOptions, so only a null
        // or a foreign type gives false.
        if (this != other) {
            if (!(other instanceof DefinedRequestOptions)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant 0 stays consistent with equals, because all instances compare equal.
        return 0;
    }

    @Override
    @NotNull
    public final String toString() {
        return "DefinedRequestOptions(lifecycle=null, sizeResolver=null, scale=null, dispatcher=null, transition=null, precision=null, bitmapConfig=null, allowHardware=null, allowRgb565=null, memoryCachePolicy=null, diskCachePolicy=null, networkCachePolicy=null)";
    }
}

/*
 * Stateless size resolver whose equality, hash and text all come from the single OriginalSize
 * constant.
 */
package freeze.coil.size;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Size resolver that always resolves to {@link OriginalSize}.
 */
public final class RealSizeResolver implements SizeResolver {

    @Override
    public final Object size(@NotNull Continuation<? super Size> continuation) {
        // The value is returned directly, so the continuation is never suspended or resumed.
        return OriginalSize.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Any two RealSizeResolver instances compare equal, because both sides compare the
            // same constant.
            return (obj instanceof RealSizeResolver) && OriginalSize.INSTANCE.equals(OriginalSize.INSTANCE);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, every instance has the same hash code.
        return OriginalSize.INSTANCE.hashCode();
    }

    @Override
    @NotNull
    public final String toString() {
        return "RealSizeResolver(size=" + OriginalSize.INSTANCE + ")";
    }
}

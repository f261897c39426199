package freeze.coil.size;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Calculates the size for an image to decode to.
 */
public interface SizeResolver {

    /**
     * Suspending call that returns a Size directly, or suspends and resumes through the
     * continuation.
     */
    public abstract Object size(@NotNull Continuation<? super Size> continuation);
}

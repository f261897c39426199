package adapters

import androidx.camera.core.impl.utils.futures.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture

/**
 * Adapter that wraps a Kotlin lambda to implement [AsyncFunction].
 * 
 * @property transform Function that produces the resulting future
 */
public class FutureFunctionAdapter public constructor(
    private val transform: (Any?) -> ListenableFuture<Any?>
) : AsyncFunction<Any?, Any?> {
    
    /**
     * Apply the transformation to the input value.
     * 
     * @param input The result from the input future
     * @return A ListenableFuture with the transformed result
     */
    override fun apply(input: Any?): ListenableFuture<Any?> {
        // The future comes straight from the lambda with no wrapping, so its result, failure or
        // cancellation reaches the caller unchanged.
        return transform(input)
    }
}

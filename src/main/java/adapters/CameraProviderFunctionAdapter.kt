package adapters

import androidx.arch.core.util.Function
import androidx.camera.lifecycle.ProcessCameraProvider

/**
 * Adapter that wraps a Kotlin lambda to implement [Function].
 * 
 * @property transform Function that performs the transformation
 */
class CameraProviderFunctionAdapter(
    private val transform: (Any?) -> ProcessCameraProvider
) : Function<Any?, ProcessCameraProvider> {
    
    /**
     * Apply the transformation to the input value.
     * 
     * @param input The input value to transform
     * @return The transformed result
     */
    override fun apply(input: Any?): ProcessCameraProvider {
        // The lambda's result is returned as is, and anything the lambda throws propagates out of
        // apply.
        return transform(input)
    }
}

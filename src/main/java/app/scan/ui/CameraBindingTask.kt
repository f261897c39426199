/*
 * Binds the back camera to the mixin's lifecycle owner with the mixin's image analysis and a
 * preview drawn into its PreviewView, then records the result on the mixin. Success stores a
 * TorchToggleListener over the camera and sets cameraStarted and scanning; any exception clears
 * the session and both flags. providerRequested is reset in either case.
 */
package app.scan.ui

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.LifecycleCamera
import androidx.camera.lifecycle.ProcessCameraProvider
import com.google.common.util.concurrent.ListenableFuture
import com.caltano.platform.framework.scan.ui.compose.android.SwiftlyMLKitLifecycleMixinImpl

class CameraBindingTask(
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val mixinImpl: SwiftlyMLKitLifecycleMixinImpl,
) : Runnable {
    override fun run() {
        // get() blocks until the provider is available, and it sits outside the try, so a failed
        // future escapes run.
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
        val preview: Preview = Preview.Builder().build()
        preview.setSurfaceProvider(mixinImpl.previewView.surfaceProvider)
        val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        try {
            cameraProvider.unbindAll()
            val camera: Camera =
                cameraProvider.bindToLifecycle(
                    mixinImpl.lifecycleOwner,
                    cameraSelector,
                    mixinImpl.imageAnalysis ?: throw UninitializedPropertyAccessException("imageAnalysis"),
                    preview,
                )
            // The cast assumes bindToLifecycle returned a LifecycleCamera; a ClassCastException
            // here lands in the catch.
            mixinImpl.scanSession = TorchToggleListener(camera as LifecycleCamera)
            mixinImpl.cameraStarted = true
            mixinImpl.scanning = true
            mixinImpl.providerRequested = false
        } catch (_: Exception) {
            mixinImpl.scanSession = null
            mixinImpl.cameraStarted = false
            mixinImpl.scanning = false
            mixinImpl.providerRequested = false
        }
    }
}

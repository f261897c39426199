/*
 * Closes the captured image proxy when the task completes, whether it succeeded, failed or was
 * cancelled, so the frame is released.
 */
package app.scan.ui

import androidx.camera.core.SettableImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class ImageProxyCloser(private val imageProxy: SettableImageProxy) : OnCompleteListener<Any?> {
    override fun onComplete(complete: Task<Any?>) {
        imageProxy.close()
    }
}

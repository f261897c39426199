/*
 * Close listener for images from a SafeCloseImageReaderProxy: each close updates the proxy's
 * shared state under the proxy's lock a, then forwards the close to a TakePictureManager when one
 * is set.
 */
package camera;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.imagecapture.TakePictureManager;

public final class SafeCloseImageCloseListener implements ForwardingImageProxy.OnImageCloseListener {
    public final SafeCloseImageReaderProxy readerProxy;

    public SafeCloseImageCloseListener(SafeCloseImageReaderProxy safeCloseImageReaderProxy) {
        this.readerProxy = safeCloseImageReaderProxy;
    }

    // Closes the reader once the last outstanding image is released after a close was requested.
    @Override // androidx.camera.core.ForwardingImageProxy.OnImageCloseListener
    public final void onImageClose(ForwardingImageProxy imageProxy) {
        TakePictureManager takePictureManager;
        synchronized (this.readerProxy.a) {
            SafeCloseImageReaderProxy safeCloseImageReaderProxy = this.readerProxy;
            // Decrements b; when c is already true, a drop from 1 to 0 calls close() while the
            // lock is still held.
            safeCloseImageReaderProxy.b = safeCloseImageReaderProxy.b - 1;
            SafeCloseImageReaderProxy safeCloseImageReaderProxy2 = this.readerProxy;
            if (safeCloseImageReaderProxy2.c && safeCloseImageReaderProxy2.b == 0) {
                this.readerProxy.close();
            }
            // The manager is read inside the lock but called after it is released, so its
            // onImageClose never runs while the proxy lock is held.
            takePictureManager = this.readerProxy.f;
        }
        if (takePictureManager != null) {
            takePictureManager.onImageClose(imageProxy);
        }
    }
}

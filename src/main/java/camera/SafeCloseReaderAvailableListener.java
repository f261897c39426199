/*
 * Adapter between an image reader's availability callback and a listener registered on a
 * SafeCloseImageReaderProxy.
 */
package camera;

import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.ImageReaderProxy;

public final class SafeCloseReaderAvailableListener implements ImageReaderProxy.OnImageAvailableListener {
    public final SafeCloseImageReaderProxy proxy1;
    public final ImageReaderProxy.OnImageAvailableListener listener;

    public SafeCloseReaderAvailableListener(SafeCloseImageReaderProxy safeCloseImageReaderProxy, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener) {
        this.proxy1 = safeCloseImageReaderProxy;
        this.listener = onImageAvailableListener;
    }

    // Reports the wrapping proxy instead of the underlying reader.
    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        // The reader argument is not passed on, so a listener that acquires images from the reader
        // it is given goes through the SafeCloseImageReaderProxy.
        this.listener.onImageAvailable(this.proxy1);
    }
}

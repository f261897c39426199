/*
 * Adapts an OnImageAvailableListener so that each callback it receives names the
 * NoMetadataImageReader given at construction, not the ImageReaderProxy that fired. The incoming
 * proxy argument is ignored, nothing is queued or moved to another thread, and the instance keeps
 * only its two final references.
 */
package app.camera3;

import androidx.camera.core.imagecapture.NoMetadataImageReader;
import androidx.camera.core.impl.ImageReaderProxy;

public final class NoMetadataImageListener implements ImageReaderProxy.OnImageAvailableListener {
    public final NoMetadataImageReader mNoMetadataImageReader;
    public final ImageReaderProxy.OnImageAvailableListener mOnImageAvailableListener;

    public NoMetadataImageListener(NoMetadataImageReader noMetadataImageReader, ImageReaderProxy.OnImageAvailableListener onImageAvailableListener) {
        this.mNoMetadataImageReader = noMetadataImageReader;
        this.mOnImageAvailableListener = onImageAvailableListener;
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // Reports the wrapping reader rather than the proxy that signalled
        this.mOnImageAvailableListener.onImageAvailable(this.mNoMetadataImageReader);
    }
}

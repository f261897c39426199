/*
 * Close listener that, when a forwarding image proxy is closed, also closes a second image proxy
 * chosen at construction.
 */
package camera;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageProcessingUtil;
import androidx.camera.core.ImageProxy;

public final class ImageProxyCloseGuard implements ForwardingImageProxy.OnImageCloseListener {
    public final ImageProxy imageProxy;

    public ImageProxyCloseGuard(ImageProxy imageProxy, ImageProxy imageProxy2) {
        this.imageProxy = imageProxy2;
    }

    @Override // androidx.camera.core.ForwardingImageProxy.OnImageCloseListener
    public final void onImageClose(ForwardingImageProxy imageProxy) {
        int unused = ImageProcessingUtil.a;
        // The stored proxy is closed, not the one passed in, so closing the forwarding proxy also
        // releases the stored one.
        this.imageProxy.close();
    }
}

/*
 * Reacts to a session configuration error by calling ImageCapture.a on the ImageCapture captured
 * at construction; the SessionConfig argument is not used.
 */
package camera;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.SessionConfig;

public final class ImageCaptureErrorListener implements SessionConfig.ErrorListener {
    public final ImageCapture imageCapture;

    public ImageCaptureErrorListener(ImageCapture imageCapture) {
        this.imageCapture = imageCapture;
    }

    @Override // androidx.camera.core.impl.SessionConfig.ErrorListener
    public final void onError(SessionConfig sessionConfig) {
        ImageCapture.a(this.imageCapture);
    }
}

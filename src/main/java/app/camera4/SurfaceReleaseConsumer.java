/*
 * Frees the Surface and SurfaceTexture that CameraSurfaceProvider handed to CameraX once the
 * surface request delivers its result.
 */
package app.camera4;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceReleaseConsumer implements Consumer {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaseConsumer(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Both objects are released for every result that arrives, whatever its outcome.
        SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
        // The Surface is released before the texture that backs it.
        this.surface.release();
        this.surfaceTexture.release();
    }
}

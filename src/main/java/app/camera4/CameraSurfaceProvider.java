/*
 * Gives CameraX preview a Surface backed by a new SurfaceTexture sized from the request. It also
 * hands over a SurfaceReleaseConsumer that frees both objects once CameraX reports the surface
 * result.
 */
package app.camera4;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

public final class CameraSurfaceProvider implements Preview.SurfaceProvider {
    @Override // androidx.camera.core.Preview.SurfaceProvider
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(surfaceRequest.b.getWidth(), surfaceRequest.b.getHeight());
        // Detaching leaves the texture unbound to any GL context at this point.
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        // With the direct executor, the release consumer runs on whichever thread delivers the
        // result.
        surfaceRequest.provideSurface(surface, CameraXExecutors.directExecutor(), new SurfaceReleaseConsumer(surface, surfaceTexture));
    }
}

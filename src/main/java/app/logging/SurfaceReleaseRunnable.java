/*
 * Releases a Surface and a SurfaceTexture together when run, so both can be freed later on
 * whatever thread runs the task.
 */
package app.logging;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceReleaseRunnable implements Runnable {
    public final Surface surface;
    public final SurfaceTexture surfaceTexture;

    public SurfaceReleaseRunnable(Surface surface, SurfaceTexture surfaceTexture) {
        this.surface = surface;
        this.surfaceTexture = surfaceTexture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The Surface is released first and the SurfaceTexture second.
        this.surface.release();
        this.surfaceTexture.release();
    }
}

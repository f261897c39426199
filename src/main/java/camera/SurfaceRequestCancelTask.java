/*
 * Runnable that calls cancel(true) on field f of the given SurfaceRequest.
 */
package camera;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceRequestCancelTask implements Runnable {
    public final SurfaceRequest request;

    public SurfaceRequestCancelTask(SurfaceRequest surfaceRequest) {
        this.request = surfaceRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Passing true allows a computation that is already running to be interrupted.
        this.request.f.cancel(true);
    }
}

/*
 * Performs a synchronous session config update and links its outcome to the outer completer. The
 * outer future therefore finishes only when a capture result reports the new update id.
 */
package app.logging;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

public final class SessionUpdateRunnable implements Runnable {
    public final Camera2CameraControlImpl cameraControl;
    public final CallbackToFutureAdapter.Completer completer;

    public SessionUpdateRunnable(Camera2CameraControlImpl cameraControl, CallbackToFutureAdapter.Completer completer) {
        this.cameraControl = cameraControl;
        this.completer = completer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Camera2CameraControlImpl camera2CameraControlImpl = this.cameraControl;
        // The returned id names this update. Capture results tagged with it or with any later id
        // complete the inner future.
        long updateSessionConfigSynchronous = camera2CameraControlImpl.updateSessionConfigSynchronous();
        // Futures.propagate passes the inner future's value, failure or cancellation on to the
        // completer, which chains the id wait to the async update.
        Futures.propagate(CallbackToFutureAdapter.getFuture(new SessionUpdateIdResolver(camera2CameraControlImpl, updateSessionConfigSynchronous)), this.completer);
    }
}

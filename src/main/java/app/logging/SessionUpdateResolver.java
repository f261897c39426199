/*
 * Starts an asynchronous session config update. When the future is created, it submits a
 * SessionUpdateRunnable through the camera control's c and labels the future
 * updateSessionConfigAsync.
 */
package app.logging;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SessionUpdateResolver implements CallbackToFutureAdapter.Resolver {
    public final Camera2CameraControlImpl cameraControl;

    public SessionUpdateResolver(Camera2CameraControlImpl cameraControl) {
        this.cameraControl = cameraControl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Camera2CameraControlImpl camera2CameraControlImpl = this.cameraControl;
        // The completer passes to the runnable, which completes it later. attachCompleter returns
        // at once and does not wait for the update.
        camera2CameraControlImpl.c.execute(new SessionUpdateRunnable(camera2CameraControlImpl, completer));
        return "updateSessionConfigAsync";
    }
}

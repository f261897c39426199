/*
 * Ties a session update id to a future. Attaching the completer registers a
 * CaptureResultSessionListener, which completes the future once a capture result reaches that id.
 */
package app.logging;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SessionUpdateIdResolver implements CallbackToFutureAdapter.Resolver {
    public final Camera2CameraControlImpl cameraControl;
    public final long updateId;

    public SessionUpdateIdResolver(Camera2CameraControlImpl cameraControl, long updateId) {
        this.cameraControl = cameraControl;
        this.updateId = updateId;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        long id = this.updateId;
        this.cameraControl.addCaptureResultListener(new CaptureResultSessionListener(id, completer));
        // The returned string only labels the future for debugging; id 12 gives
        // "waitForSessionUpdateId:12".
        return "waitForSessionUpdateId:" + id;
    }
}

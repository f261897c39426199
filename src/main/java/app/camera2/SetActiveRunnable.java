/*
 * Applies a change to the control's active flag. It shares mIsActive, mCompleter and
 * mPendingUpdate with ApplyOptionsRunnable and UpdateOptionsRunnable, so activation sends
 * whichever update those runnables left pending.
 */
package app.camera2;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.logging.SessionUpdateResolver;

/**
 * Applies a change of the active state: on activation a pending option update is pushed to the session,
 * on deactivation the waiting completer is failed.
 */
public final class SetActiveRunnable implements Runnable {
  public final Camera2CameraControl control;
  public final boolean enabled;

  public SetActiveRunnable(Camera2CameraControl control, boolean enabled) {
    this.control = control;
    this.enabled = enabled;
  }

  @Override
  public final void run() {
    Camera2CameraControl control = this.control;
    // Repeating the current state does nothing, so a second deactivation fails nothing and a
    // second activation sends nothing.
    if (control.mIsActive == this.enabled) {
      return;
    }
    this.control.mIsActive = this.enabled;
    if (!this.enabled) {
      CameraControl.OperationCanceledException exception = new CameraControl.OperationCanceledException("The camera control has became inactive.");
      CallbackToFutureAdapter.Completer completer = control.mCompleter;
      if (completer != null) {
        completer.setException(exception);
        // Cleared so that a later options update does not call setException again on a completer
        // that has already failed.
        control.mCompleter = null;
        return;
      }
      return;
    }
    // Example: options applied while the control is inactive leave mPendingUpdate true. Activating
    // then sends that one update and clears the flag.
    if (control.mPendingUpdate) {
      Camera2CameraControlImpl impl = control.mCamera2CameraControlImpl;
      Futures.nonCancellationPropagating(CallbackToFutureAdapter.getFuture(new SessionUpdateResolver(impl))).addListener(new io.embrace.android.embracesdk.internal.logs.a_2(control, 1), control.mExecutor);
      control.mPendingUpdate = false;
    }
  }
}

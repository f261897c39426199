/*
 * Runs on the control's executor and replaces the control's waiting completer with a new one,
 * failing the old one. If the control is active, it also sends an update to the capture session at
 * once. SetActiveRunnable also reads and writes mPendingUpdate, mCompleter and mIsActive, and
 * sends a deferred update when the control becomes active.
 */
package app.camera2;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import app.logging.SessionUpdateResolver;

public final class ApplyOptionsRunnable implements Runnable {
  public final Camera2CameraControl control;
  public final CallbackToFutureAdapter.Completer completer;

  public ApplyOptionsRunnable(Camera2CameraControl control, CallbackToFutureAdapter.Completer completer) {
    this.control = control;
    this.completer = completer;
  }

  @Override
  public final void run() {
    Camera2CameraControl control = this.control;
    // Set first so that an inactive control keeps the update pending for SetActiveRunnable.
    control.mPendingUpdate = true;

    CameraControl.OperationCanceledException exception = new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options.");
    CallbackToFutureAdapter.Completer completer1 = control.mCompleter;
    if (completer1 != null) {
      completer1.setException(exception);
      control.mCompleter = null;
    }
    CallbackToFutureAdapter.Completer completer2 = this.completer;
    control.mCompleter = completer2;

    if (control.mIsActive) {
      Camera2CameraControlImpl impl = control.mCamera2CameraControlImpl;
      // Cancelling the wrapper future does not cancel the session update, and the listener runs on
      // mExecutor.
      Futures.nonCancellationPropagating(CallbackToFutureAdapter.getFuture(new SessionUpdateResolver(impl))).addListener(new io.embrace.android.embracesdk.internal.logs.a_2(control, 1), control.mExecutor);
      control.mPendingUpdate = false;
    }
  }
}

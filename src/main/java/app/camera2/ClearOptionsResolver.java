/*
 * When the future's completer is attached, queues an UpdateOptionsRunnable on the control's
 * executor, so the control's option state changes only on that executor.
 */
package app.camera2;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ClearOptionsResolver implements CallbackToFutureAdapter.Resolver {
  public final Camera2CameraControl control;

  public ClearOptionsResolver(Camera2CameraControl control) {
    this.control = control;
  }

  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    control.mExecutor.execute(new UpdateOptionsRunnable(control, completer));
    // Debug tag for the resulting future.
    return "clearCaptureRequestOptions";
  }
}

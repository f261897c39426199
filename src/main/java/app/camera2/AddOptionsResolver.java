/*
 * Bridges a CallbackToFutureAdapter future to Camera2CameraControl. Attaching the completer queues
 * an ApplyOptionsRunnable on the control's executor, so the option state changes there.
 */
package app.camera2;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class AddOptionsResolver implements CallbackToFutureAdapter.Resolver {
  public final Camera2CameraControl control;

  public AddOptionsResolver(Camera2CameraControl control) {
    this.control = control;
  }

  @Override
  public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    this.control.mExecutor.execute(new ApplyOptionsRunnable(this.control, completer));
    // The returned string serves as the future's debug tag.
    return "addCaptureRequestOptions";
  }
}

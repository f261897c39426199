/*
 * Watches camera capture results and completes a future once a result carries a session update id
 * equal to or greater than the awaited one. onCaptureResult returns true only on that match.
 */
package app.logging;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.TagBundle;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureResultSessionListener implements Camera2CameraControlImpl.CaptureResultListener {
    public final long updateId;
    public final CallbackToFutureAdapter.Completer completer;

    public CaptureResultSessionListener(long updateId, CallbackToFutureAdapter.Completer completer) {
        this.updateId = updateId;
        this.completer = completer;
    }

    @Override // androidx.camera.camera2.internal.Camera2CameraControlImpl.CaptureResultListener
    public final boolean onCaptureResult(TotalCaptureResult totalCaptureResult) {
        Long resultUpdateId;
        boolean matched = false;
        // A result without a request cannot match. The id is looked up under the
        // CameraControlSessionUpdateId key of a TagBundle tag, and any other kind of tag leaves it
        // null.
        if (totalCaptureResult.getRequest() != null) {
            Object tag = totalCaptureResult.getRequest().getTag();
            if (tag instanceof TagBundle) {
                resultUpdateId = (Long) ((TagBundle) tag).a.get("CameraControlSessionUpdateId");
            } else {
                resultUpdateId = null;
            }
            // The test is greater-or-equal so that a later update also ends the wait: when waiting
            // for 5, a result tagged 7 matches while 4 does not.
            if (resultUpdateId != null && resultUpdateId.longValue() >= this.updateId) {
                matched = true;
            }
        }
        if (!matched) {
            return false;
        }
        // The completer is given null, because only the fact of the match matters to whoever waits
        // on the future.
        this.completer.set(null);
        return true;
    }
}

/*
 * Handles tasks refused by a ThreadPoolExecutor by writing an error log under the CameraExecutor
 * tag.
 */
package camera;

import androidx.camera.core.Logger;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraExecutorRejectionHandler implements RejectedExecutionHandler {

    @Override // java.util.concurrent.RejectedExecutionHandler
    public final void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        // The rejected Runnable is neither run nor requeued; only this log entry records it.
        Logger.e("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}

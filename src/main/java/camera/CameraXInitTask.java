/*
 * Holds the state of one CameraX initialization attempt and, when run, queues a new task on the
 * same executor with the attempt counter raised by one.
 */
package camera;

import android.content.Context;

import androidx.camera.core.CameraX;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class CameraXInitTask implements Runnable {
    public final int attempt;
    public final Context context;
    public final Executor executor;
    public final CallbackToFutureAdapter.Completer<Void> initInternalCompleter;
    /**
     * Start time read from elapsedRealtime, never updated here, so each retry carries the time of
     * the first attempt.
     */
    public final long startMillis;
    public final CameraX camera;

    public CameraXInitTask(int attempt, long j, Context context, CameraX cameraX, CallbackToFutureAdapter.Completer<Void> completer, Executor executor) {
        this.camera = cameraX;
        this.executor = executor;
        this.startMillis = j;
        this.attempt = attempt;
        this.context = context;
        this.initInternalCompleter = completer;
    }

    // Schedules the next initialization attempt on the same executor.
    @Override // java.lang.Runnable
    public final void run() {
        // Only the attempt number changes: attempt 1 becomes 2, then 3, while context, CameraX,
        // completer and executor pass through as they are.
        this.executor.execute(new androidx.camera.core.c_2(this.attempt + 1, this.startMillis, this.context, this.camera, this.initInternalCompleter, this.executor));
    }
}

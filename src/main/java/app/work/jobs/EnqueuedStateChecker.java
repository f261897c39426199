/*
 * A Callable over a WorkerWrapper's WorkSpec that returns true, after a debug log naming
 * workSpec.c, in two cases. The first is when workSpec.b is not ENQUEUED. The second is when the
 * spec is periodic or has workSpec.k above zero, and the current time is still before
 * calculateNextRunTime. Every other path returns false.
 */
package app.work.jobs;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.WorkerWrapperKt;
import androidx.work.impl.model.WorkSpec;

import java.util.concurrent.Callable;

public final class EnqueuedStateChecker implements Callable {
    public final WorkerWrapper workerWrapper;

    public EnqueuedStateChecker(WorkerWrapper workerWrapper) {
        this.workerWrapper = workerWrapper;
    }

    @Override
    public final Object call() {
        WorkerWrapper thisObject = workerWrapper;
        WorkSpec workSpec = workerWrapper.a;
        final WorkInfo.State state = workSpec.b;
        String id = workSpec.c;
        // Case 1: Enqueued
        if (state == WorkInfo.State.ENQUEUED) {
            // Case 1.1: Periodic or backed off, and scheduled for later
            if (workSpec.isPeriodic() || (workSpec.b == WorkInfo.State.ENQUEUED && workSpec.k > 0)) {
                thisObject.g.getClass();
                // A next run time of 10000 ms while the clock reads 9000 returns true; at 10000 or
                // later it falls through to false.
                if (System.currentTimeMillis() < workSpec.calculateNextRunTime()) {
                    Logger.LogcatLogger.get().debug(
                            WorkerWrapperKt.a,
                            "Delaying execution for " + id + " because it is being executed before schedule."
                    );
                    return true;
                }
            }
        } else {
            // Case 2: Not enqueued
            Logger.LogcatLogger.get().debug(
                    WorkerWrapperKt.a,
                    id + " is not in ENQUEUED state. Nothing more to do"
            );
            return true;
        }
        return false;
    }
}

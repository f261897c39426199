/*
 * Cancels a stored ScheduledFuture when run, passing true so that a task already executing is
 * interrupted.
 */
package futures;

import java.util.concurrent.ScheduledFuture;

public final class CancelFutureRunnable implements Runnable {
    public final ScheduledFuture future;

    public CancelFutureRunnable(ScheduledFuture future) {
        this.future = future;
    }

    @Override
    public final void run() {
        this.future.cancel(true);
    }
}

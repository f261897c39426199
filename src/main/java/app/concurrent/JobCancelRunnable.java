/*
 * Runnable that cancels the held coroutine Job with no cause; a null job makes run do nothing.
 */
package app.concurrent;

import kotlinx.coroutines.Job;

public final class JobCancelRunnable implements Runnable {
    public final Job job;

    public JobCancelRunnable(Job job) {
        this.job = job;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
    }
}

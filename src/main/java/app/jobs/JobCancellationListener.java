/*
 * Links an Android CancellationSignal to a coroutine Job: registered as the signal's listener, it
 * cancels the captured job when the signal is cancelled.
 */
package app.jobs;

import android.os.CancellationSignal;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class JobCancellationListener implements CancellationSignal.OnCancelListener {

    public final Job job;

    public JobCancellationListener(Job job) {
        this.job = job;
    }

    /**
     * Casts the job to JobSupport, so the Job passed in must be a JobSupport; the null argument
     * requests cancellation with no explicit cause.
     */
    @Override
    public final void onCancel() {
        ((JobSupport) this.job).cancel((CancellationException) null);
    }

}

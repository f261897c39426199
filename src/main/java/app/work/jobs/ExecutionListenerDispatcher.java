/*
 * An ExecutionListener that answers each finished-work callback by posting a CancelAndReschedule
 * task to the executor. The cancel and reschedule then run there rather than on the thread that
 * reports completion.
 */
package app.work.jobs;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.List;
import java.util.concurrent.Executor;

public final class ExecutionListenerDispatcher implements ExecutionListener {
    /**
     * Declared as a plain Executor, but the constructor accepts only a SerialExecutorImpl.
     */
    public final Executor executor;
    public final List schedulers;
    public final Configuration configuration;
    public final WorkDatabase workDatabase;

    public ExecutionListenerDispatcher(
            SerialExecutorImpl executor,
            List schedulers,
            Configuration configuration,
            WorkDatabase workDatabase
    ) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void onExecuted(WorkGenerationalId workGenerationalId, boolean needsReschedule) {
        // A new task per callback, capturing that callback's id along with the shared schedulers,
        // configuration and database.
        final CancelAndReschedule cancelAndReschedule = new CancelAndReschedule(
                schedulers,
                workGenerationalId,
                configuration,
                workDatabase
        );
        executor.execute(cancelAndReschedule);
    }
}

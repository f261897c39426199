/*
 * A Runnable that cancels one piece of work on every scheduler in the list, using
 * workGenerationalId.a as the id. It then asks WorkManager's Schedulers to schedule work again
 * over that same list, with the given configuration and database.
 */
package app.work.jobs;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.List;

public final class CancelAndReschedule implements Runnable {
    public final List schedulers;
    public final WorkGenerationalId workGenerationalId;
    public final Configuration configuration;
    public final WorkDatabase workDatabase;

    public CancelAndReschedule(
            List schedulers,
            WorkGenerationalId workGenerationalId,
            Configuration configuration,
            WorkDatabase workDatabase
    ) {
        this.schedulers = schedulers;
        this.workGenerationalId = workGenerationalId;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override
    public final void run() {
        List schedulers = this.schedulers;
        for (Object element : schedulers) {
            Scheduler scheduler = (Scheduler) element;
            scheduler.cancel(workGenerationalId.a);
        }
        // Runs after the loop finishes, so every scheduler has seen the cancel first; if a cancel
        // throws, this call is skipped.
        Schedulers.schedule(configuration, workDatabase, schedulers);
    }
}

/*
 * Schedules one event: it looks up the transport backend named by the context in the scheduler's
 * field c, lets that backend decorate the event, then persists and schedules the decorated event
 * inside the event store's critical section. Failures inside the try block are logged through
 * DefaultScheduler's logger and not thrown.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.logging.Logger;

public final class ScheduleEventRunnable implements Runnable {

    public final DefaultScheduler scheduler;
    public final TransportContext transportContext;
    public final EventInternal event;

    public ScheduleEventRunnable(
            DefaultScheduler scheduler, TransportContext transportContext, com.google.android.datatransport.runtime.a_2 ignoredArgument, EventInternal event) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final void run() {
        TransportContext transportContext = this.transportContext;
        EventInternal event = this.event;
        // A null scheduler throws NullPointerException here, before the try block, so that case is
        // neither caught nor logged.
        scheduler.getClass();
        Logger logger = DefaultScheduler.f;
        try {
            TransportBackend transportBackendInstance = scheduler.c.get(transportContext.getBackendName());
            // An unregistered backend name ends the run after a warning, so nothing is stored.
            if (transportBackendInstance == null) {
                String format = "Transport backend '" + transportContext.getBackendName() + "' is not registered";
                logger.warning(format);
                new IllegalArgumentException(format);
                return;
            }

            // The decorated event, not the original, is the one that gets persisted.
            EventInternal decorate = transportBackendInstance.decorate(event);

            SynchronizationGuard guard = scheduler.e;
            PersistEventCriticalSection criticalSection =
                    new PersistEventCriticalSection(scheduler, transportContext, decorate);
            // Field e must be an SQLiteEventStore; if it is not, the ClassCastException is caught
            // below and logged.
            SQLiteEventStore eventStore = (SQLiteEventStore) guard;
            eventStore.runCriticalSection(criticalSection);
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
        }
    }
}

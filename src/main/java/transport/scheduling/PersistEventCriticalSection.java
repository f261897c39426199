/*
 * Stores one transport event and then requests scheduling for it, as a single unit run inside a
 * SynchronizationGuard critical section; ScheduleEventRunnable builds it with an event that is
 * already decorated.
 */
package transport.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class PersistEventCriticalSection implements SynchronizationGuard.CriticalSection {

    public final DefaultScheduler scheduler;
    public final TransportContext transportContext;
    public final EventInternal event;

    public PersistEventCriticalSection(DefaultScheduler scheduler, TransportContext transportContext, EventInternal event) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final Object execute() {
        DefaultScheduler scheduler = this.scheduler;
        // Field d must hold an SQLiteEventStore, or this cast throws ClassCastException out of the
        // critical section.
        SQLiteEventStore sqLiteEventStore = (SQLiteEventStore) scheduler.d;
        TransportContext transportContext = this.transportContext;
        sqLiteEventStore.persist(transportContext, event);
        // The event is persisted before the schedule call, so it is already stored when scheduling
        // is requested; the call passes 1 and false.
        scheduler.a.schedule(transportContext, 1, false);
        // The critical section produces no value, so it returns null.
        return null;
    }
}

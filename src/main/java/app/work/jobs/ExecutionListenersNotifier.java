/*
 * A Runnable that reports one finished work id to every ExecutionListener in processor.j, while
 * holding the lock on processor.k. It passes false for needsReschedule each time.
 */
package app.work.jobs;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Processor;
import androidx.work.impl.model.WorkGenerationalId;

import java.util.ArrayList;

public final class ExecutionListenersNotifier implements Runnable {
    public final Processor processor;
    public final WorkGenerationalId workGenerationalId;

    public ExecutionListenersNotifier(Processor processor, WorkGenerationalId workGenerationalId) {
        this.processor = processor;
        this.workGenerationalId = workGenerationalId;
    }

    @Override
    public final void run() {
        final Processor processor = this.processor;
        final WorkGenerationalId workGenerationalId = this.workGenerationalId;
        // Holding the lock for the whole loop keeps other code synchronized on processor.k from
        // changing the list mid-iteration; the size is read once, inside the lock.
        synchronized (processor.k) {
            ArrayList listeners = processor.j;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object element = listeners.get(i);
                i++;
                ExecutionListener listener = (ExecutionListener) element;
                boolean needsReschedule = false;
                listener.onExecuted(workGenerationalId, needsReschedule);
            }
        }
    }
}

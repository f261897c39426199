/*
 * A Runnable that, when run, passes the tracker's e value to onConstraintChanged on every listener
 * in the list, in list order.
 */
package app.work;

import androidx.work.impl.constraints.controllers.BaseConstraintController$track$1$listener$1;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import java.util.List;

public final class ConstraintListenersNotifier implements Runnable {

    public final List listeners;
    public final ConstraintTracker constraintTracker;

    public ConstraintListenersNotifier(List list, ConstraintTracker constraintTracker) {
        this.listeners = list;
        this.constraintTracker = constraintTracker;
    }

    @Override
    public final void run() {
        // The raw list is cast without a check, so an element of another type throws
        // ClassCastException when it is reached, after earlier listeners have already been
        // notified. An empty list notifies no one.
        for (BaseConstraintController$track$1$listener$1 listener : (List<BaseConstraintController$track$1$listener$1>) listeners) {
            listener.onConstraintChanged(this.constraintTracker.e);
        }
    }
}

/*
 * Packages one removeActivityListener call as a Function0 by pairing a monitor with the listener
 * to remove from it.
 */
package app.permission;

import com.urbanairship.app.GlobalActivityMonitor;
import com.urbanairship.permission.PermissionsManagerKt$resumedActivities$1$listener$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Unregisters the resumed-activities listener from the activity monitor.
 */
public final class RemoveActivityListenerAction implements Function0<Unit> {
    public final PermissionsManagerKt$resumedActivities$1$listener$1 listener;
    public final GlobalActivityMonitor monitor;

    /**
     * Parameters arrive as monitor, then listener, the reverse of the field order.
     */
    public RemoveActivityListenerAction(
            GlobalActivityMonitor monitor,
            PermissionsManagerKt$resumedActivities$1$listener$1 listener) {
        this.monitor = monitor;
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        // Each invoke repeats the removal with the same listener and returns Unit.
        monitor.removeActivityListener(listener);
        return Unit.INSTANCE;
    }
}

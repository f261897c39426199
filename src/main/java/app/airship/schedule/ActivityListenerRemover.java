/*
 * Function0 that, when invoked, removes the stored listener from the stored GlobalActivityMonitor
 * and returns Unit; it keeps no other state, so each later invoke repeats the same remove call.
 */
package app.airship.schedule;

import com.urbanairship.app.GlobalActivityMonitor;
import com.urbanairship.iam.InAppActivityMonitorKt$resumedActivitiesUpdates$1$listener$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityListenerRemover implements Function0 {

    public final GlobalActivityMonitor activityMonitor;

    public final InAppActivityMonitorKt$resumedActivitiesUpdates$1$listener$1 listener;

    public ActivityListenerRemover(GlobalActivityMonitor activityMonitor, InAppActivityMonitorKt$resumedActivitiesUpdates$1$listener$1 listener) {
        this.activityMonitor = activityMonitor;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {

        // The monitor and listener are the ones captured in the constructor; nothing here checks
        // whether the listener is still attached.
        this.activityMonitor.removeActivityListener(this.listener);

        // Function0 needs a return value, so Unit.INSTANCE stands for "no result".
        return Unit.INSTANCE;
    }
}

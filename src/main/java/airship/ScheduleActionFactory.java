/*
 * Returns a value chosen by index when invoked: 0 builds an action registry entry wrapping a
 * schedule action, and every other index returns the semantic icon serializer.
 */
package airship;

import com.caltano.platform.resources.images.SemanticIcon;

import com.caltano.platform.ui.componentCore.AisleData;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.iam.actions.ScheduleAction;

import kotlin.jvm.functions.Function0;

public final class ScheduleActionFactory implements Function0 {
    public final int index;

    public ScheduleActionFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new ActionRegistry.Entry(new ScheduleAction(null), null, 6);
            default:
                return SemanticIcon.Companion.serializer();
        }
    }
}

/*
 * Returns a value chosen by index when invoked: 0 builds an action registry entry wrapping a
 * schedule-cancelling action, 1 returns the ad type serializer, and any other index returns the
 * top bar trailing content serializer.
 */
package airship;

import com.caltano.platform.ui.componentCore.AdType;
import com.caltano.platform.ui.componentCore.TopBarTrailingContent;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.iam.actions.CancelSchedulesAction;

import kotlin.jvm.functions.Function0;

public final class ActionFactory implements Function0 {
    /**
     * Fixed at construction, so each instance always returns the same kind of value.
     */
    public final int index;

    public ActionFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new ActionRegistry.Entry(new CancelSchedulesAction(null), null, 6);
            case 1:
                return AdType.Companion.serializer();
            default:
                return TopBarTrailingContent.Companion.serializer();
        }
    }
}

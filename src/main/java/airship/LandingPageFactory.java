/*
 * Returns a value chosen by index when invoked: 0 builds an action registry entry wrapping a
 * landing page action, 1 returns the dropdown menu item serializer, and any other index returns a
 * fixed deferred-parse error message.
 */
package airship;

import com.caltano.platform.ui.componentCore.DropdownMenuItem;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.iam.actions.LandingPageAction;

import kotlin.jvm.functions.Function0;

public final class LandingPageFactory implements Function0 {
    public final int index;

    public LandingPageFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new ActionRegistry.Entry(new LandingPageAction(null), null, 6);
            case 1:
                return DropdownMenuItem.Companion.serializer();
            default:
                return "Failed to parse deferred!";
        }
    }
}

/*
 * Returns a value chosen by index when invoked: 0 gives a fixed error message about execution
 * window processing, and any other index gives the dropdown menu item serializer.
 */
package airship;

import com.caltano.platform.ui.componentCore.DropdownMenuItem;

import kotlin.jvm.functions.Function0;

public final class ExecutionWindowFactory implements Function0 {
    public final int index;

    public ExecutionWindowFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return "Failed to process execution window";
            default:
                return DropdownMenuItem.Companion.serializer();
        }
    }
}

/*
 * Forwards a debug-menu toggle's new on/off state to the configuration view model as an
 * OnToggleChange intent tagged with the captured key.
 */
package app.debugmenu2;

import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleChangeHandler implements Function1 {
    public final DefaultMutableConfigurationViewModel viewModel;
    public final String key;

    public ToggleChangeHandler(DefaultMutableConfigurationViewModel viewModel, String key) {
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public Object invoke(Object o) {
        // Unboxing throws NullPointerException on null and ClassCastException on a non-Boolean, so
        // no intent is sent in those cases.
        boolean isToggleActive = ((Boolean) o).booleanValue();
        MutableConfigurationIntent.OnToggleChange onToggleChange =
                new MutableConfigurationIntent.OnToggleChange(key, isToggleActive);
        viewModel.onIntent(onToggleChange);
        return Unit.INSTANCE;
    }
}

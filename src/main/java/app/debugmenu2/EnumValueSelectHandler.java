/*
 * Turns a selection on an enum option of the debug configuration screen into a view-model intent.
 * A multiselect or single-value intent is chosen from the enum data's flag. The chosen intent
 * carries the value captured at construction.
 */
package app.debugmenu2;

import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel;
import com.caltano.platform.feature.debugmenu.presentation.DefaultMutableConfigurationViewModel.EnumData;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationIntent;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationIntent.OnMultiselectValueSelected;
import com.caltano.platform.feature.debugmenu.presentation.MutableConfigurationIntent.OnValueSelected;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EnumValueSelectHandler implements Function1 {
    public final DefaultMutableConfigurationViewModel viewModel;
    public final DefaultMutableConfigurationViewModel.EnumData enumData;
    /**
     * The option value placed in every intent; it is fixed per instance, so repeated calls always
     * send the same value.
     */
    public final Object value;

    public EnumValueSelectHandler(DefaultMutableConfigurationViewModel viewModel,
                                  DefaultMutableConfigurationViewModel.EnumData enumData,
                                  Object value) {
        this.viewModel = viewModel;
        this.enumData = enumData;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o) {
        ((Boolean) o).getClass();
        // The Boolean argument is cast but its true or false value is ignored, so checking and
        // unchecking send the same intent; a null or non-Boolean argument throws before reaching
        // here.
        boolean isMultiSelect = enumData.isMultiselect();
        MutableConfigurationIntent onValueSelected;
        // For example, with isMultiselect true an OnMultiselectValueSelected(value) is sent,
        // otherwise an OnValueSelected(value).
        if (isMultiSelect) {
            onValueSelected = new MutableConfigurationIntent.OnMultiselectValueSelected(value);
        } else {
            onValueSelected = new MutableConfigurationIntent.OnValueSelected(value);
        }
        viewModel.onIntent(onValueSelected);
        return Unit.INSTANCE;
    }
}

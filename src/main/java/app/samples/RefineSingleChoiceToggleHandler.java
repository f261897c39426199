/*
 * Bridges a row toggle to the demo view model. Each call unboxes the new checked value and sends
 * OnSingleChoiceToggled, carrying the captured row's id and that value, through onIntent.
 */
package app.samples;

import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid;
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefineSingleChoiceToggleHandler implements Function1 {
    public final SwiftlyRowViewState.WithToggle $item;
    public final LanraRioDemoViewModelAndroid $viewModel;

    public RefineSingleChoiceToggleHandler(LanraRioDemoViewModelAndroid lanraRioDemoViewModelAndroid, SwiftlyRowViewState.WithToggle withToggle) {
        this.$viewModel = lanraRioDemoViewModelAndroid;
        this.$item = withToggle;
    }

    @Override
    public final Object invoke(Object checkedArg) {
        // A null or non-Boolean argument throws here, before any intent is sent.
        boolean booleanValue = ((Boolean) checkedArg).booleanValue();
        // The id is read from the captured row each time the toggle fires.
        this.$viewModel.onIntent(new LanraRioDemoIntent.OnSingleChoiceToggled(this.$item.getId(), booleanValue));
        return Unit.INSTANCE;
    }
}

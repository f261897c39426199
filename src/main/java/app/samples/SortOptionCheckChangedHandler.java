/*
 * Forwards a sort option's check change to the demo view model as OnSortOptionCheckChanged. The
 * intent carries only the id of the captured select view state, read at call time.
 */
package app.samples;

import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid;
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent;
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SortOptionCheckChangedHandler implements Function1 {
    public final SwiftlySelectViewState $selectViewState;
    public final LanraRioDemoViewModelAndroid $viewModel;

    public SortOptionCheckChangedHandler(LanraRioDemoViewModelAndroid lanraRioDemoViewModelAndroid, SwiftlySelectViewState swiftlySelectViewState) {
        this.$viewModel = lanraRioDemoViewModelAndroid;
        this.$selectViewState = swiftlySelectViewState;
    }

    @Override
    public final Object invoke(Object checkedArg) {
        ((Boolean) checkedArg).booleanValue();
        this.$viewModel.onIntent(new LanraRioDemoIntent.OnSortOptionCheckChanged(this.$selectViewState.getId()));
        return Unit.INSTANCE;
    }
}

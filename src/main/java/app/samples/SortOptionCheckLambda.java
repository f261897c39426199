/*
 * Reports a sort option check change to the demo view model by sending an OnSortOptionCheckChanged
 * intent that carries the captured select view state's id.
 */
package app.samples;

import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid;
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent;
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SortOptionCheckLambda implements Function1 {
    public final LanraRioDemoViewModelAndroid viewModel;
    public final SwiftlySelectViewState selectViewState;

    public SortOptionCheckLambda(LanraRioDemoViewModelAndroid lanraRioDemoViewModelAndroid, SwiftlySelectViewState swiftlySelectViewState) {
        this.viewModel = lanraRioDemoViewModelAndroid;
        this.selectViewState = swiftlySelectViewState;
    }

    @Override
    public final Object invoke(Object p0) {
        // The incoming argument is ignored, so the intent says only which option changed, not its
        // new checked state.
        LanraRioDemoIntent.OnSortOptionCheckChanged changed = new LanraRioDemoIntent.OnSortOptionCheckChanged(selectViewState.getId());
        viewModel.onIntent(changed);
        return Unit.INSTANCE;
    }
}

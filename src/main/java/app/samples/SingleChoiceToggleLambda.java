/*
 * Forwards a toggle change to the demo view model. invoke wraps the new checked value, together
 * with the captured toggle row's id, in an OnSingleChoiceToggled intent and passes it to onIntent.
 */
package app.samples;

import com.caltano.platform.feature.componentlibrary.presentation.LanraRioDemoViewModelAndroid;
import com.caltano.platform.feature.componentlibrary.presentation.lanrario.LanraRioDemoIntent;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SingleChoiceToggleLambda implements Function1 {
    public final LanraRioDemoViewModelAndroid viewModel;
    public final SwiftlyRowViewState.WithToggle rowViewState;

    public SingleChoiceToggleLambda(LanraRioDemoViewModelAndroid lanraRioDemoViewModelAndroid, SwiftlyRowViewState.WithToggle withToggle) {
        this.viewModel = lanraRioDemoViewModelAndroid;
        this.rowViewState = withToggle;
    }

    @Override
    public final Object invoke(Object p0) {
        // p0 must be a non-null Boolean, because a null value fails when it is unboxed.
        boolean checked = (Boolean) p0;
        // The row id is read at call time from the captured view state, not copied when the
        // callback is built.
        LanraRioDemoIntent.OnSingleChoiceToggled toggled = new LanraRioDemoIntent.OnSingleChoiceToggled(rowViewState.getId(),
                checked);
        viewModel.onIntent(toggled);
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs SwiftlyProgressBar for one captured view state, using the Composer passed to invoke and
 * returning Unit.
 */
package progressbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprogressbar.SwiftlyProgressBarKt;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ProgressBarViewStateLambda implements Function2 {

    public final /* synthetic */ SwiftlyProgressBarViewState viewState;

    public /* synthetic */ ProgressBarViewStateLambda(SwiftlyProgressBarViewState swiftlyProgressBarViewState, int changed) {
        this.viewState = swiftlyProgressBarViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are always updateChangedFlags(1), a constant with only bit 0 set, so they do
        // not depend on the caller's flags.
        SwiftlyProgressBarKt.SwiftlyProgressBar(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

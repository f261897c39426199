/*
 * Re-runs ProgressBarWithTopTrailingText for one captured progress bar view state, taking the
 * Composer from invoke and returning Unit.
 */
package progressbar;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprogressbar.SwiftlyProgressBarKt;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ProgressBarContentLambda implements Function2 {

    public final /* synthetic */ SwiftlyProgressBarViewState viewState;

    public final /* synthetic */ int changed;

    public /* synthetic */ ProgressBarContentLambda(SwiftlyProgressBarViewState swiftlyProgressBarViewState, int changed) {
        this.viewState = swiftlyProgressBarViewState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored changed gets bit 0 set before updateChangedFlags, so 8 becomes 9; the second
        // invoke argument is unboxed but its value is not used.
        SwiftlyProgressBarKt.ProgressBarWithTopTrailingText(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs one of two composables for a captured view state, picked by the variant passed to the
 * constructor. 0 calls SwiftlyProgressBarKt.MultipleLinearProgressIndicator, and any other value
 * calls SwiftlySelmeTorKt.AddToListButton. Both paths pass the Composer given to invoke and return
 * Unit.
 */
package progressbar;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprogressbar.SwiftlyProgressBarKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.SwiftlySelmeTorKt;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState;
import com.caltano.platform.ui.componentCore.ViewState;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ProgressBarButtonLambda implements Function2 {

    public final /* synthetic */ int variant;

    /**
     * Stored as the common ViewState type and cast in invoke, so the caller must pair variant 0
     * with a SwiftlyProgressBarViewState and any other variant with a SwiftlyButtonViewState, or
     * the cast throws ClassCastException.
     */
    public final /* synthetic */ ViewState viewState;

    public final /* synthetic */ int changed;

    public /* synthetic */ ProgressBarButtonLambda(ViewState viewState, int changed, int variant) {
        this.variant = variant;
        this.viewState = viewState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is added before updateChangedFlags, so a stored changed of 4 is passed in
                // as 5.
                SwiftlyProgressBarKt.MultipleLinearProgressIndicator((SwiftlyProgressBarViewState) this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Same flag handling as variant 0; only the cast target and the called composable
                // differ.
                SwiftlySelmeTorKt.AddToListButton((SwiftlyButtonViewState) this.viewState, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

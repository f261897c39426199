/*
 * One restart lambda class serves two screens. With kind 0 it renders the refine drawer from a
 * view state, and with any other kind it renders the scanner screen from its view model. The
 * target is held as Object and cast on each call, so its real type must match the kind chosen at
 * construction.
 */
package app.pribero;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyrefinedrawer.SwiftlyRefineDrawerKt;
import com.caltano.platform.feature.scan.presentation.AndroidScannerScreenViewModel;
import com.caltano.platform.framework.scan.ui.compose.android.SwiftlyMLkitScanScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefineDrawerOrScannerLambda implements Function2 {
    // 0 renders the refine drawer, any other value the scanner screen
    public final int kind;
    /**
     * Either a refine drawer view state or a scanner view model, depending on kind.
     */
    public final Object $target;

    public RefineDrawerOrScannerLambda(int changed, int kind, Object target) {
        this.kind = kind;
        this.$target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        switch (this.kind) {
            case 0:
                // This cast throws ClassCastException if a scanner view model was captured with
                // kind 0. The forced mask from updateChangedFlags(1) makes the drawer re-run every
                // time.
                SwiftlyRefineDrawerKt.SwiftlyRefineDrawer((SwiftlyRefineDrawerViewState) this.$target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                // Every kind other than 0 arrives here, so the target must be the scanner view
                // model.
                AndroidScannerScreenViewModel androidScannerScreenViewModel = (AndroidScannerScreenViewModel) this.$target;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SwiftlyMLkitScanScreenKt.SwiftlyMLKitScanScreen(androidScannerScreenViewModel, (Composer) obj, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}

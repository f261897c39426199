/*
 * Serves two renderers through one Function2. Each constructor fixes kind, and invoke switches on
 * it to draw either a SwiftlyFlag or a top bar navigation icon from the stored view state.
 */
package flags;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.flag.SwiftlyFlagKt;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlytopbar.SwiftlyTopBarKt;
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;
import com.caltano.platform.ui.componentCore.ViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlagOrTopBarComposable implements Function2 {

    /**
     * 0 means viewState holds a SwiftlyFlagViewState, and 1 means a SwiftlyTopBarViewState. The
     * casts in invoke depend on this pairing.
     */
    public final int kind;
    public final ViewState viewState;

    /**
     * The flags argument is not stored, so the flag path always passes updateChangedFlags(1).
     */
    public FlagOrTopBarComposable(SwiftlyFlagViewState swiftlyFlagViewState, int flags) {
        this.kind = 0;
        this.viewState = swiftlyFlagViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        ViewState viewState = this.viewState;
        switch (i) {
            case 0:
                SwiftlyFlagViewState swiftlyFlagViewState = (SwiftlyFlagViewState) viewState;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SwiftlyFlagKt.SwiftlyFlag(swiftlyFlagViewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                SwiftlyTopBarViewState swiftlyTopBarViewState = (SwiftlyTopBarViewState) viewState;
                // The Integer is handed over boxed rather than unboxed, and the value that
                // navigationIconEntry returns is returned as is.
                return SwiftlyTopBarKt.navigationIconEntry((Integer) obj2, (Composer) obj, swiftlyTopBarViewState);
        }
    }

    /**
     * Pairs kind 1 with a top bar state so that invoke takes the default branch.
     */
    public FlagOrTopBarComposable(SwiftlyTopBarViewState swiftlyTopBarViewState) {
        this.kind = 1;
        this.viewState = swiftlyTopBarViewState;
    }
}

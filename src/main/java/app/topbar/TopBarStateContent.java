/*
 * Re-renders the top bar's title from the captured view state. Unlike the other restart lambdas,
 * it takes its changed flags from the integer Compose passes to invoke rather than from a stored
 * value.
 */
package app.topbar;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytopbar.SwiftlyTopBarKt;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;

import kotlin.jvm.functions.Function2;

public final class TopBarStateContent implements Function2 {
    public final SwiftlyTopBarViewState viewState;

    public TopBarStateContent(SwiftlyTopBarViewState viewState) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // Adding the force bit to the incoming flags keeps Title from skipping; for example, an
        // incoming 2 (skip allowed) becomes 3.
        SwiftlyTopBarKt.Title(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(intValue | 1));
        return Unit.INSTANCE;
    }
}

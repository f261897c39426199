/*
 * Restart lambda for SwiftlyTopBar that redraws the bar from the captured view state and modifier,
 * using the composer supplied at each restart.
 */
package app.topbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytopbar.SwiftlyTopBarKt;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TopBarContent implements Function2 {
    public final SwiftlyTopBarViewState viewState;
    public final Modifier modifier;

    public TopBarContent(SwiftlyTopBarViewState viewState, Modifier modifier, int changed) {
        this.viewState = viewState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The flags hold only the force bit, so the bar always recomposes. The trailing 0 default
        // mask means the stored modifier is used rather than SwiftlyTopBar's default.
        SwiftlyTopBarKt.SwiftlyTopBar(this.viewState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}

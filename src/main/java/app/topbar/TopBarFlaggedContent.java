/*
 * Restart lambda for the top bar's navigation icon. It calls NavigationIcon again with the
 * captured view state and the changed flags recorded at construction.
 */
package app.topbar;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytopbar.SwiftlyTopBarKt;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;

import kotlin.jvm.functions.Function2;

public final class TopBarFlaggedContent implements Function2 {
    public final SwiftlyTopBarViewState viewState;
    public final int flags;

    public TopBarFlaggedContent(SwiftlyTopBarViewState viewState, int flags) {
        this.viewState = viewState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The force bit is OR-ed into the stored flags, so for example flags of 4 become 5. This
        // makes NavigationIcon run again instead of skipping.
        SwiftlyTopBarKt.NavigationIcon(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}

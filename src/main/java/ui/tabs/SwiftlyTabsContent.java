/*
 * Restart lambda for the tabs composable. When Compose restarts the scope, it calls SwiftlyTabs
 * again with the captured view state, modifier and flags, forcing re-execution.
 */
package ui.tabs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytabs.SwiftlyTabsKt;
import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyTabsContent implements Function2 {

    public final SwiftlyTabsViewState viewState;
    public final Modifier modifier;
    /**
     * Forwarded unchanged as the last argument of SwiftlyTabs; the constructor's changed argument
     * is not kept.
     */
    public final int flags;

    public SwiftlyTabsContent(SwiftlyTabsViewState viewState, Modifier modifier, int changed, int flags) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Passing 1 sets the force bit, so SwiftlyTabs runs rather than reusing its previous
        // output.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyTabsKt.SwiftlyTabs(this.viewState, this.modifier, composer, changedFlags, flags);
        return Unit.INSTANCE;
    }

}

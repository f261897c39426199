/*
 * Restart lambda for the dropdown menu composable. When Compose restarts the scope, it calls
 * SwiftlyDropdownMenu again with the captured view state and modifier, forcing re-execution.
 */
package v7;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydropdownmenu.SwiftlyDropdownMenuKt;
import com.caltano.platform.ui.componentCore.SwiftlyDropdownMenuViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuContent implements Function2 {

    public final SwiftlyDropdownMenuViewState viewState;
    public final Modifier modifier;

    /**
     * The changed argument is not kept, because invoke derives fresh flags on each call.
     */
    public DropdownMenuContent(SwiftlyDropdownMenuViewState viewState, Modifier modifier, int changed) {
        this.viewState = viewState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Passing 1 sets the force bit, so the dropdown menu re-executes instead of skipping.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);

        // The trailing 0 is passed as a constant rather than captured, unlike the flags field in
        // the tabs lambda.
        SwiftlyDropdownMenuKt.SwiftlyDropdownMenu(this.viewState, this.modifier, composer, changedFlags, 0);
        return Unit.INSTANCE;
    }

}

/*
 * Re-runs the scan composable with a stored modifier and view state when Compose restarts its
 * recompose scope. The constructor's changed argument is not kept.
 */
package ui.scan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyscan.SwiftlyScanKt;
import com.caltano.platform.ui.componentCore.scan.SwiftlyScanViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyScanLambda implements Function2 {
    public final Modifier modifier;
    public final SwiftlyScanViewState state;

    public SwiftlyScanLambda(Modifier modifier, SwiftlyScanViewState swiftlyScanViewState, int changed) {
        this.modifier = modifier;
        this.state = swiftlyScanViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The constant 1 is turned into the flags SwiftlyScan receives, regardless of what the
        // caller passed in.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyScanKt.SwiftlyScan(this.modifier, this.state, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

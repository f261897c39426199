/*
 * Captures a store hours view state, a modifier and a defaults mask, and on invoke passes them to
 * the SwiftlyStoreHours composable, so it works as a composable body that can be called again.
 */
package app.storehours;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours.SwiftlyStoreHoursKt;
import com.caltano.platform.ui.componentCore.SwiftlyStoreHoursViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreHoursComposable implements Function2 {
    public final SwiftlyStoreHoursViewState viewState;
    public final Modifier modifier;
    public final int defaults;

    public StoreHoursComposable(SwiftlyStoreHoursViewState viewState, Modifier modifier, int changed, int defaults) {
        this.viewState = viewState;
        this.modifier = modifier;
        // Kept and passed unchanged as the last argument to SwiftlyStoreHours; the constructor's
        // changed argument is not stored.
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Change flags come from updateChangedFlags(1) rather than from the invoke argument, which
        // is read and dropped.
        SwiftlyStoreHoursKt.SwiftlyStoreHours(this.viewState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.defaults);
        return Unit.INSTANCE;
    }
}

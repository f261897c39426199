/*
 * Restart lambda for the SwiftlySelleLio composable; the composer passes (Composer, Int) and gets
 * Unit back.
 */
package sellelio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecore.SwiftlySelleLioKt;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs SwiftlySelleLio with the captured modifier and view state each time the composer
 * invokes it.
 */
public final class SelleLioComposable implements Function2 {
    /**
     * Captured at construction and passed first to every rerun, ahead of the view state.
     */
    public final Modifier modifier;
    public final SwiftlySelleLioViewState viewState;

    public SelleLioComposable(Modifier modifier, SwiftlySelleLioViewState swiftlySelleLioViewState, int changed) {
        this.modifier = modifier;
        this.viewState = swiftlySelleLioViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The boxed int argument is unboxed and then ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are built from the constant 1, the force bit, so the rerun does not skip;
        // updateChangedFlags adapts them for a restart.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlySelleLioKt.SwiftlySelleLio(this.modifier, this.viewState, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda for the SwiftlyLanraRio composable; the composer passes (Composer, Int) and gets
 * Unit back.
 */
package lanrario;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyrefinemenu.SwiftlyLanraRioKt;
import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs SwiftlyLanraRio with the captured view state and modifier each time the composer
 * invokes it.
 */
public final class LanraRioComposable implements Function2 {
    /**
     * Captured at construction and passed unchanged to every rerun.
     */
    public final SwiftlyLanraRioViewState viewState;
    public final Modifier modifier;

    public LanraRioComposable(SwiftlyLanraRioViewState swiftlyLanraRioViewState, Modifier modifier, int changed) {
        this.viewState = swiftlyLanraRioViewState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The boxed int argument is unboxed and then ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Flags are built from the constant 1, the force bit, so the rerun does not skip;
        // updateChangedFlags adapts them for a restart.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyLanraRioKt.SwiftlyLanraRio(this.viewState, this.modifier, composer, updatedFlags, 0);
        return Unit.INSTANCE;
    }
}

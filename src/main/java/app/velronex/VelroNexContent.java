/*
 * Content lambda that draws the pick-up view from its captured view state, using the Composer it
 * is given.
 */
package app.velronex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.priretix.pickup.PrireTixPickUpViewKt;
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VelroNexContent implements Function2 {
    public final PrireTixPickUpViewState $viewState;

    /**
     * The int parameter is not kept; invoke always uses a fixed mask.
     */
    public VelroNexContent(PrireTixPickUpViewState prireTixPickUpViewState, int i) {
        this.$viewState = prireTixPickUpViewState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        Composer p02 = (Composer) p0;
        ((Number) p1).intValue();
        // The constant 7 sets the low three bits before updateChangedFlags, independent of the int
        // passed to invoke.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        PrireTixPickUpViewKt.PrireTixPickUpView(this.$viewState, p02, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda that renders the brand and row toggles section of a refine drawer from the
 * captured toggle state.
 */
package app.pribero;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyrefinedrawer.SwiftlyRefineDrawerKt;
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrandAndRowTogglesLambda implements Function2 {
    public final SwiftlyRefineDrawerViewState.BrandAndRowToggles $toggles;

    public BrandAndRowTogglesLambda(SwiftlyRefineDrawerViewState.BrandAndRowToggles toggles, int changed) {
        this.$toggles = toggles;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The mask is built from the constant 1 alone. Bit 0 marks a forced run, so the toggles
        // re-run on every call, whatever changed flags the caller held.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyRefineDrawerKt.SwiftlyBrandAndRowToggles(this.$toggles, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

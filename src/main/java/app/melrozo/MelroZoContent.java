/*
 * Holds a SwiftlyMelroZo view state and modifier so that Compose can call the composable again
 * with whatever composer it supplies at restart. Both values are fixed at construction, so every
 * restart draws the same state object.
 */
package app.melrozo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet.SwiftlyMelroZoKt;
import com.caltano.platform.ui.componentCore.SwiftlyMelroZoViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-renders SwiftlyMelroZo with the captured view state and modifier.
 */
public final class MelroZoContent implements Function2 {
    public final SwiftlyMelroZoViewState viewState;
    public final Modifier modifier;

    public MelroZoContent(SwiftlyMelroZoViewState swiftlyMelroZoViewState, Modifier modifier, int changed) {
        this.viewState = swiftlyMelroZoViewState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The flags carry only the force bit, so SwiftlyMelroZo always runs. Under the Compose
        // calling convention, the final 0 is the default mask and marks no parameter as defaulted,
        // so the given modifier is used as is.
        SwiftlyMelroZoKt.SwiftlyMelroZo(this.viewState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
        return Unit.INSTANCE;
    }
}

/*
 * Renders the ad placement sample screen as a two-argument callback. invoke casts the first
 * argument to the Composer and never reads the second.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyAdPlacementSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdPlacementSampleLambda implements Function2 {
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The screen gets changed flags derived from 1, the force bit, instead of the flags the
        // caller passed.
        SwiftlyAdPlacementSampleScreenKt.SwiftlyAdPlacementSampleScreen(composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

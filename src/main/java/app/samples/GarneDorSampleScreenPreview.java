/*
 * Renders the GarneDor sample screen into the Composer given as the first argument, passing
 * updateChangedFlags(1) as its changed mask. The second argument is ignored and Unit is returned.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyGarneDorSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GarneDorSampleScreenPreview implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        SwiftlyGarneDorSampleScreenKt.SwiftlyGarneDorSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}

/*
 * Composable lambda that draws the selection sample screen, reached through Function2 with boxed
 * flags and returning Unit.INSTANCE.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlySelectionSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionSampleScreenLambda implements Function2<Composer, Integer, Unit> {
    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Every call sends updateChangedFlags(1) as the screen's flags, independent of the
        // incoming i.
        SwiftlySelectionSampleScreenKt.SwiftlySelectionSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
    }
}

/*
 * Composable lambda for the select sample screen; the Integer overload unboxes its argument and
 * forwards it to the int overload.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlySelectSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectSampleScreenLambda implements Function2<Composer, Integer, Unit> {
    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The flags given to the screen are fixed at updateChangedFlags(1), not derived from i.
        SwiftlySelectSampleScreenKt.SwiftlySelectSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
    }
}

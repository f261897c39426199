/*
 * Composable lambda for the vertical list sample screen; the boxed overload unboxes the flags and
 * returns Unit.INSTANCE.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwifltyVerticalListSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VerticalListSampleScreenLambda implements Function2<Composer, Integer, Unit> {
    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Unlike the other sample-screen lambdas here, this target takes the composer first and
        // the flags second. The flags are always updateChangedFlags(1).
        SwifltyVerticalListSampleScreenKt.SwiftlyVerticalListSampleScreen(composer, RecomposeScopeImplKt.updateChangedFlags(1));
    }
}

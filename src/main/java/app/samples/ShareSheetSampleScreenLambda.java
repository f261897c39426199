/*
 * Composable lambda that draws the share sheet sample screen; the boxed invoke unboxes the Integer
 * and returns Unit.INSTANCE afterwards.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyShareSheetSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShareSheetSampleScreenLambda implements Function2<Composer, Integer, Unit> {
    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // updateChangedFlags(1) supplies the flags, so the value of i does not affect what the
        // screen receives.
        SwiftlyShareSheetSampleScreenKt.SwiftlyShareSheetSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
    }
}

/*
 * Composable lambda that shows the section sample screen through Function2, returning
 * Unit.INSTANCE from the boxed overload.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlySectionSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionSampleScreenLambda implements Function2<Composer, Integer, Unit> {
    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Passes updateChangedFlags(1) in place of i, so every call reaches the screen with the
        // same flags.
        SwiftlySectionSampleScreenKt.SwiftlySectionSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
    }
}

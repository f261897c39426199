/*
 * Composable lambda that draws the search bar sample screen; the boxed Function2 entry point
 * unboxes the flags and returns Unit.INSTANCE.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlySearchBarSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchBarSampleScreenLambda implements Function2<Composer, Integer, Unit> {
    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The flags sent on are always updateChangedFlags(1), whatever value i carries.
        SwiftlySearchBarSampleScreenKt.SwiftlySearchBarSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
    }
}

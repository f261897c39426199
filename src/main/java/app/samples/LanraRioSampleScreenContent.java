/*
 * Replays SwiftlyLanraRioSampleScreen with the supplied Composer and ignores the second argument.
 * Here updateChangedFlags(1) comes first, the reverse of the animated icon screen's argument
 * order.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyLanraRioSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LanraRioSampleScreenContent implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        SwiftlyLanraRioSampleScreenKt.SwiftlyLanraRioSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}

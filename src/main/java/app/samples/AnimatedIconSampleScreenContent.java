/*
 * Replays SwiftlyAnimatedIconSampleScreen with the supplied Composer and ignores the second
 * argument. It passes updateChangedFlags(1), so the low force bit is always set.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyAnimatedIconSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedIconSampleScreenContent implements Function2 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        SwiftlyAnimatedIconSampleScreenKt.SwiftlyAnimatedIconSampleScreen(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

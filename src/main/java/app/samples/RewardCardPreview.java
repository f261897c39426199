/*
 * Renders the reward card sample screen into the Composer given as the first argument, passing
 * updateChangedFlags(1) as the changed mask. The second argument is ignored and Unit is returned.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyRewardCardSampleScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardCardPreview implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        SwiftlyRewardCardSampleScreenKt.SwiftlyRewardCardSampleScreen(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}

/*
 * Calls the SwiftlyChallengeRewardMessage composable again with a captured state, modifier,
 * changed mask and default flags. This lets Compose invoke it as a function of a Composer and an
 * int. The int argument is unboxed and ignored, and invoke returns Unit.
 */
package app.rewardmessage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengerewardmessage.SwiftlyChallengeRewardMessageKt;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeRewardMessageContent implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final Modifier modifier;
    public final SwiftlyChallengeRewardMessageViewState state;

    public ChallengeRewardMessageContent(SwiftlyChallengeRewardMessageViewState swiftlyChallengeRewardMessageViewState, Modifier modifier, int i, int i2) {
        this.state = swiftlyChallengeRewardMessageViewState;
        this.modifier = modifier;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        // The saved changed mask gets its lowest bit set and goes through
        // RecomposeScopeImplKt.updateChangedFlags. defaultFlags is passed on unchanged.
        SwiftlyChallengeRewardMessageKt.SwiftlyChallengeRewardMessage(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

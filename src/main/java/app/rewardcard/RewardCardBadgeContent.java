/*
 * Wraps SwiftlyRewardCardKt.updateRewardImage as a function of a Composer and an int. It carries
 * the image source, badge state, changed mask and default flags captured at construction. The int
 * argument is unboxed but unused, and the result of updateRewardImage is returned unchanged.
 */
package app.rewardcard;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyChallengeRewardBadgeViewState;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;

import kotlin.jvm.functions.Function2;

public final class RewardCardBadgeContent implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final SwiftlyImageSource imageSource;
    public final SwiftlyChallengeRewardBadgeViewState badgeState;

    public RewardCardBadgeContent(SwiftlyImageSource swiftlyImageSource, SwiftlyChallengeRewardBadgeViewState swiftlyChallengeRewardBadgeViewState, int i, int i2) {
        this.imageSource = swiftlyImageSource;
        this.badgeState = swiftlyChallengeRewardBadgeViewState;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        // The argument order differs from the constructor's: both masks come first, then the
        // composer, the badge state and the image source.
        return SwiftlyRewardCardKt.updateRewardImage(this.changed, this.defaultFlags, composer, this.badgeState, this.imageSource);
    }
}

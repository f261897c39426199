/*
 * Keeps a skeleton card state, modifier and change flags so Compose can redraw the skeleton by
 * invoking this with a Composer. invoke ignores its Integer argument and returns whatever
 * SwiftlyHRewardCardKt.recomposeSkeletonContent gives for the captured values.
 */
package app.rewards.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhrewardcard.SwiftlyHRewardCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState;

import kotlin.jvm.functions.Function2;

public final class RewardCardSkeletonComposable implements Function2 {
    public final Modifier modifier;
    public final SwiftlyHRewardCardViewState.Skeleton skeleton;
    public final int changed;

    public RewardCardSkeletonComposable(SwiftlyHRewardCardViewState.Skeleton skeleton, Modifier modifier, int changed) {
        this.modifier = modifier;
        this.skeleton = skeleton;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The flags are passed first and unmodified, followed by the composer, the modifier and
        // the skeleton.
        return SwiftlyHRewardCardKt.recomposeSkeletonContent(this.changed, composer, this.modifier, this.skeleton);
    }
}

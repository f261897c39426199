/*
 * Each time it is invoked with a Composer, it replays SwiftlyRewardCardKt.updateValueSkeleton with
 * a captured changed mask and returns that call's result. The int argument is unboxed and then
 * ignored.
 */
package app.rewardcard;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCardKt;

import kotlin.jvm.functions.Function2;

public final class RewardCardContent implements Function2 {
    public final int changed;

    public RewardCardContent(int i) {
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        return SwiftlyRewardCardKt.updateValueSkeleton(this.changed, composer);
    }
}

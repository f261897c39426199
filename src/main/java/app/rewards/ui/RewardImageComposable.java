/*
 * Captures an image view state and change flags; invoking this with a Composer passes them
 * unchanged, flags first, to SwiftlyHRewardCardKt.recomposeImageView and returns that result. The
 * Integer argument is unboxed and not used.
 */
package app.rewards.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhrewardcard.SwiftlyHRewardCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;

import kotlin.jvm.functions.Function2;

public final class RewardImageComposable implements Function2 {
    public final SwiftlyImageViewState image;
    public final int changed;

    public RewardImageComposable(SwiftlyImageViewState image, int changed) {
        this.image = image;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        return SwiftlyHRewardCardKt.recomposeImageView(this.changed, composer, this.image);
    }
}

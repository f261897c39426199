/*
 * Wraps SwiftlyRewardCardKt.updateValue as a function of a Composer and an int. Each invoke
 * replays the captured text, error flag, changed mask and default flags and returns the result.
 */
package app.rewardcard;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCardKt;

import kotlin.jvm.functions.Function2;

public final class RewardCardFooterContent implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final boolean isError;
    public final String text;

    public RewardCardFooterContent(int i, int i2, String str, boolean z) {
        this.text = str;
        this.isError = z;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        // The caller's int is ignored. Only the captured masks reach updateValue.
        return SwiftlyRewardCardKt.updateValue(this.changed, this.defaultFlags, composer, this.text, this.isError);
    }
}

/*
 * Wraps SwiftlyRewardCardKt.updateExpirationDate as a function of a Composer and an int. Each
 * invoke replays the captured text and changed mask and returns the result. The int argument is
 * unboxed and then ignored.
 */
package app.rewardcard;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcard.SwiftlyRewardCardKt;

import kotlin.jvm.functions.Function2;

public final class RewardCardTextContent implements Function2 {
    public final int changed;
    public final String text;

    public RewardCardTextContent(String str, int i) {
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        return SwiftlyRewardCardKt.updateExpirationDate(this.changed, composer, this.text);
    }
}

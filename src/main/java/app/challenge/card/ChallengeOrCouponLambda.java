/*
 * One composable slot class serves two renderers. Depending on kind, it draws a label through the
 * challenge card's challengeTextContent or the coupon card's couponTextContent. Both paths receive
 * the label and changed mask in the same way.
 */
package app.challenge.card;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.SwiftlyChallengeCardKt;
import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCardKt;

import kotlin.jvm.functions.Function2;

public final class ChallengeOrCouponLambda implements Function2 {
    // 0 renders the challenge card text, any other value the coupon card text
    public final int kind;
    public final String $label;
    public final int $$changed;

    /**
     * kind is the last constructor argument and stays fixed for the life of the instance.
     */
    public ChallengeOrCouponLambda(String label, int changed, int kind) {
        this.kind = kind;
        this.$label = label;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Only 0 is matched, so any other kind, such as 1 or -5, falls through to the coupon
        // renderer.
        switch (this.kind) {
            case 0:
                return SwiftlyChallengeCardKt.challengeTextContent(this.$$changed, (Composer) obj, this.$label);
            default:
                return SwiftlyHCouponCardKt.couponTextContent(this.$$changed, (Composer) obj, this.$label);
        }
    }
}

/*
 * Compose callback that renders the stored text through invokeHCouponSubtitle and returns that
 * call's result rather than Unit.
 */
package coupon.hcard;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhcouponcard.SwiftlyHCouponCardKt;

import kotlin.jvm.functions.Function2;

public final class HCouponSubtitleComposable implements Function2 {
    public final String text;
    public final int changedFlags;

    public HCouponSubtitleComposable(String text, int changedFlags) {
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).getClass();
        // Flags are forwarded raw, without setting bit 0, in the order flags, composer, text.
        return SwiftlyHCouponCardKt.invokeHCouponSubtitle(this.changedFlags, composer, this.text);
    }
}

/*
 * Compose callback that renders the stored text with invokeVCouponString and hands back whatever
 * that call returns.
 */
package coupon.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCardKt;

import kotlin.jvm.functions.Function2;

public final class VCouponStringComposable implements Function2 {
    /**
     * Forwarded unchanged on every call.
     */
    public final String text;
    public final int changedFlags;

    public VCouponStringComposable(String text, int changedFlags) {
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).getClass();
        // Flags are forwarded exactly as stored, in the order flags, composer, text.
        return SwiftlyVCouponCardKt.invokeVCouponString(this.changedFlags, composer, this.text);
    }
}

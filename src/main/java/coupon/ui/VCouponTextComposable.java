/*
 * Compose callback that renders the stored text with invokeVCouponText and returns that call's
 * result rather than Unit.
 */
package coupon.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyvcouponcard.SwiftlyVCouponCardKt;

import kotlin.jvm.functions.Function2;

public final class VCouponTextComposable implements Function2 {
    public final String text;
    public final int changedFlags;

    public VCouponTextComposable(String text, int changedFlags) {
        this.text = text;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).getClass();
        // Stored flags go through raw and first in the list, with no bit set here.
        return SwiftlyVCouponCardKt.invokeVCouponText(this.changedFlags, composer, this.text);
    }
}

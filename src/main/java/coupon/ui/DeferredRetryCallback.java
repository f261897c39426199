/*
 * Zero-argument callback that, for kind 0, fires the tap action of the payload read as a vertical
 * coupon card state. For any other kind, such as 1 or -1, it returns a missing-result, will-retry
 * message naming the payload as a Uri.
 */
package coupon.ui;

import android.net.Uri;

import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredRetryCallback implements Function0 {
    public final int kind;
    public final Object payload;

    public DeferredRetryCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                SwiftlyVCouponCardViewState swiftlyVCouponCardViewState = (SwiftlyVCouponCardViewState) payload;
                swiftlyVCouponCardViewState.getTapAction().invoke(swiftlyVCouponCardViewState.getId());
                return Unit.INSTANCE;
            default:
                // A card state passed with a nonzero kind fails this Uri cast.
                return "Failed to resolve deferred: " + (Uri) payload + ". Missing result. Will retry.";
        }
    }
}

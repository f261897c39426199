/*
 * Defers the lookup of one serializer until invoke() is called, choosing it by the int stored at
 * construction: 0 picks an event serializer, 1 a decorator-style serializer, 2 a coupon-content
 * serializer, and anything else a model serializer. The instance holds no other state, so it can
 * be called repeatedly.
 */
package app.challenges.functions;

import com.caltano.platform.swiftlyservice.bralevo.model.BraleVo;
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ChallengePromptThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ChallengePromptThunk(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return ChallengeListExternalEvent.DidSelectPromptSignIn.createSerializer();
            }
            case 1: {
                return SwiftlyDecoratorStyle.Coupons.trailingTextSerializer();
            }
            case 2: {
                return SwiftlyVCouponCardViewState.Content.Available.imageSourceSerializer();
            }
            // The default branch covers 3 and every other unlisted code, so any int is accepted
            // without error.
            default: {
                return BraleVo.firstSerializer();
            }
        }
    }
}

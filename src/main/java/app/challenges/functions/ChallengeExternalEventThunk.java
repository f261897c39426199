/*
 * Lazily returns a serializer chosen by the constructor's int code: 0, 1 and 2 each use a static
 * accessor on a UI or event type, and every other value uses a model serializer. invoke() does no
 * work beyond this dispatch, so each call repeats the accessor call.
 */
package app.challenges.functions;

import com.caltano.platform.swiftlyservice.bralevo.model.BraleVo;
import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListExternalEvent;

import kotlin.jvm.functions.Function0;

public final class ChallengeExternalEventThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public ChallengeExternalEventThunk(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return ChallengeListExternalEvent.sealedSerializer();
            }
            case 1: {
                return SwiftlyDecoratorStyle.AvailableAtYourStore.trailingTextSerializer();
            }
            case 2: {
                return SwiftlyVCouponCardViewState.Content.Available.styleSerializer();
            }
            // Catches 3 and every other unlisted code, negatives included, so this thunk never
            // falls back to a message string the way some of its siblings do.
            default: {
                return BraleVo.secondSerializer();
            }
        }
    }
}

/*
 * Supplies one of three values from Function0.invoke(), chosen by the constructor's variant: a
 * message string for 0, an image-padding serializer for 1, and an OfferV2 serializer for anything
 * else.
 */
package offers;

import com.caltano.platform.ui.componentCore.SwiftlyImagePadding;
import com.caltano.platform.swiftlyservice.search.model.OfferV2;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;

import kotlin.jvm.functions.Function0;

public final class OfferViewFactory implements Function0 {
    // Selects which value invoke() supplies.
    public final int variant;

    public OfferViewFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Variant 0 yields plain text, not a serializer, so callers must not treat every
                // result as a serializer.
                return "failed to update constraints";
            case 1:
                return SwiftlyImagePadding.Companion.serializer();
            default:
                return OfferV2.Companion.serializer();
        }
    }
}

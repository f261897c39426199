/*
 * A no-argument supplier chosen by kind. Kind 0 returns a fixed skip message, 1 returns the
 * SwiftlyImageViewState background serializer, and any other value returns the OfferV2 serializer.
 */
package app.callbacks4;

import com.caltano.platform.swiftlyservice.search.model.OfferV2;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;

import kotlin.jvm.functions.Function0;

public final class ResourceSupplier implements Function0 {
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Failed to process constraints, skipping update.";
            case 1:
                return SwiftlyImageViewState.backgroundSerializer();
            // Any kind other than 0 or 1, including negative values, lands here.
            default:
                return OfferV2.createSerializer();
        }
    }

    public ResourceSupplier(int i) {
        this.kind = i;
    }
}

package app.suppliers.cashback;

import com.caltano.platform.swiftlyservice.homepage.model.SponsoredProductPreview;
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsContentState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.homepage.model.RetailerDisplayIntent;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;

/**
 * Function0 that returns the text input view-state serializer for selector 0 and the retailer
 * display intent serializer for every other value.
 */
public final class SponsoredPreviewSupplier implements Function0 {
    public final int selector;

    public SponsoredPreviewSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return SwiftlyTextInputViewState.Companion.serializer();
            default:
                // Default for any selector except 0, negatives included.
                return RetailerDisplayIntent.Companion.serializer();
        }
    }
}

package app.setup;

import com.caltano.platform.framework.config.PhoneAuthType;
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState;

import kotlin.jvm.functions.Function0;

public final class SubmittedImageEventSupplier implements Function0 {
    public final int variant;

    public SubmittedImageEventSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Results share no common type: 0 gives the custom phone auth instance, 1 the image paths
        // serializer, and any other value the swipe action serializer.
        switch (this.variant) {
            case 0:
                return PhoneAuthType.Custom.INSTANCE;
            case 1:
                return TransactionDetailsExternalEvent.DidPressSubmittedImage.imagePathsSerializer();
            default:
                return SwiftlySwipeActionViewState.actionSerializer();
        }
    }
}

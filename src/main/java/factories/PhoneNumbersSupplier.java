package factories;

import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState;

import kotlin.jvm.functions.Function0;

/**
 * kind 0, 2 and any other value give serializers; kind 1 gives a fixed message for a
 * MessageFragment started without an ID.
 */
public final class PhoneNumbersSupplier implements Function0 {
    public final int kind;

    public PhoneNumbersSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StoreInformation.phoneNumbersSerializer();
            case 1:
                return "MessageFragment started without a message ID. Call loadMessage(messageId) to load a message.";
            case 2:
                return SwiftlySelleLioViewState.Content.Complete.imageSourceSerializer();
            default:
                return SwiftlyToggleViewState.createSealedSerializer();
        }
    }
}

/*
 * Returns a value chosen by kind: a list of phone number serializer (0), a fixed message string
 * (1), the image source serializer (2), or the toggle view state serializer for every other kind.
 */
package factories;

import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.stores.model.PhoneNumber;
import com.caltano.platform.ui.componentCore.SwiftlyImageSource;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PhoneNumbersSupplier implements Function0 {
    public final int kind;

    public PhoneNumbersSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BuiltinSerializersKt.ListSerializer(PhoneNumber.Companion.serializer());
            case 1:
                // Kind 1 yields only text that tells the reader to call loadMessage with an ID; it
                // does not check or load anything.
                return "MessageFragment started without a message ID. Call loadMessage(messageId) to load a message.";
            case 2:
                return SwiftlyImageSource.Companion.serializer();
            default:
                return SwiftlyToggleViewState.Companion.serializer();
        }
    }
}

/*
 * Returns a value chosen by kind: the store web links serializer (0), the expired content image
 * source serializer (1), the top bar view state serializer (2), or a fixed message string for
 * every other kind.
 */
package factories;

import com.caltano.platform.swiftlyservice.stores.model.StoreInformation;
import com.caltano.platform.ui.componentCore.SwiftlySelleLioViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState;
import com.urbanairship.iam.InAppMessageActivity;

import kotlin.jvm.functions.Function0;

public final class WebLinksSupplier implements Function0 {
    public final int kind;

    public WebLinksSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return StoreInformation.webLinksSerializer();
            case 1:
                return SwiftlySelleLioViewState.Content.Expired.imageSourceSerializer();
            case 2:
                return SwiftlyTopBarViewState.createSerializer();
            default:
                int i = InAppMessageActivity.B;
                // The default branch always returns this same text and never a serializer, so
                // callers that use other kinds must not expect a string.
                return "Starting message activity with no intent";
        }
    }
}

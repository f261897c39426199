/*
 * Supplies, based on the index fixed at construction, either the Airship application object or a
 * serializer. The serializer covers animated icon sources, the input type, or address components.
 * Callers receive Object and must cast it according to the index they supplied.
 */
package airship.actions.registry;

import com.caltano.platform.swiftlyservice.shoppingcart.model.AddressComponent;
import com.caltano.platform.ui.componentCore.SwiftlyInputType;

import com.caltano.platform.swiftlyservice.shoppingcart.model.InvalidAddressComponent;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSource;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.DeepLinkAction;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class StaticDefaultsSupplier implements Function0 {

    public final int caseIndex;

    public StaticDefaultsSupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 to 2 are matched. Every other value falls to the default and returns the
        // address-component serializer.
        switch (this.caseIndex) {
            case 0:
                Set set = DeepLinkAction.c;
                return Airship.getApplication();
            case 1:
                return SwiftlyAnimatedIconSource.Companion.serializer();
            case 2:
                return SwiftlyInputType.Companion.serializer();
            default:
                return AddressComponent.Companion.serializer();
        }
    }
}

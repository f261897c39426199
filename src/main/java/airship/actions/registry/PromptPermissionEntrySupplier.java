/*
 * Returns, per the construction-time index, either a prompt-permission action registry entry with
 * no predicate or a serializer. The serializer covers animated icon shapes, the input type, or a
 * list of invalid address components. Callers get Object back and must cast it according to the
 * index they chose.
 */
package airship.actions.registry;

import com.caltano.platform.swiftlyservice.shoppingcart.model.InvalidAddressComponent;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconShape;
import com.caltano.platform.ui.componentCore.SwiftlyInputType;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartApiV1AddressesPost400Response;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.PromptPermissionAction;

import kotlin.jvm.functions.Function0;

public final class PromptPermissionEntrySupplier implements Function0 {

    public final int caseIndex;

    public PromptPermissionEntrySupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0, 1 and 2 are matched. Everything else, such as 3 or -2, ends in the default
        // and yields the invalid-address-component list serializer.
        switch (this.caseIndex) {
            case 0:
                return new ActionRegistry.Entry(new PromptPermissionAction(), null, 6);
            case 1:
                return SwiftlyAnimatedIconShape.Companion.serializer();
            case 2:
                return SwiftlyInputType.Companion.serializer();
            default:
                return BuiltinSerializersKt.ListSerializer(InvalidAddressComponent.Companion.serializer());
        }
    }
}

/*
 * Builds on demand, chosen by the index stored at construction, either a fetch-device-info action
 * registry entry or a serializer. The serializer covers semantic colors, the autofill type, or a
 * list of suggested addresses. Because invoke returns Object, the caller must cast the result
 * according to the index it supplied.
 */
package airship.actions.registry;

import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.swiftlyservice.shoppingcart.model.SuggestedAddress;
import com.caltano.platform.ui.componentCore.SwiftlyAutofillType;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartApiV1AddressesPost400Response;
import com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.FetchDeviceInfoAction;

import kotlin.jvm.functions.Function0;

public final class FetchDeviceInfoEntrySupplier implements Function0 {

    public final int caseIndex;

    public FetchDeviceInfoEntrySupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0, 1 and 2 are matched. Any other index, positive or negative, returns the
        // suggested-address list serializer.
        switch (this.caseIndex) {
            case 0:
                FetchDeviceInfoAction fetchDeviceInfoAction = new FetchDeviceInfoAction(null);
                FetchDeviceInfoAction.FetchDeviceInfoPredicate fetchDeviceInfoPredicate = new FetchDeviceInfoAction.FetchDeviceInfoPredicate();
                // The entry carries the action's own predicate, unlike the registry suppliers that
                // pass null.
                return new ActionRegistry.Entry(fetchDeviceInfoAction, fetchDeviceInfoPredicate, 2);
            case 1:
                return SemanticColor.Companion.serializer();
            case 2:
                return SwiftlyAutofillType.Companion.serializer();
            default:
                return BuiltinSerializersKt.ListSerializer(SuggestedAddress.Companion.serializer());
        }
    }
}

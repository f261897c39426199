/*
 * Builds one of four unrelated values on demand, chosen by the index fixed at construction. Index
 * 0 gives an action registry entry for the custom-event action. The other indexes give kotlinx
 * serialization serializers for semantic icons, the autofill type, or a list of nearest-store
 * responses. Since invoke returns Object, each caller must cast the result to match the index it
 * chose.
 */
package airship.actions.registry;

import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.swiftlyservice.shoppingcart.model.NearestStoreResponse;
import com.caltano.platform.ui.componentCore.SwiftlyAutofillType;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.caltano.platform.swiftlyservice.shoppingcart.model.NearestStoresResponse;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSource;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.AddCustomEventAction;

import kotlin.jvm.functions.Function0;

public final class AddCustomEventEntrySupplier implements Function0 {

    public final int caseIndex;

    public AddCustomEventEntrySupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0, 1 and 2 are matched exactly. Any other value, such as 3 or -1, falls to the
        // default and yields the nearest-store list serializer.
        switch (this.caseIndex) {
            case 0:
                AddCustomEventAction addCustomEventAction = new AddCustomEventAction(null);
                AddCustomEventAction.AddCustomEventActionPredicate addCustomEventActionPredicate = new AddCustomEventAction.AddCustomEventActionPredicate();
                // Index 0 pairs the action with its own predicate instead of leaving the predicate
                // null.
                return new ActionRegistry.Entry(addCustomEventAction, addCustomEventActionPredicate, 2);
            case 1:
                return SemanticIcon.Companion.serializer();
            case 2:
                return SwiftlyAutofillType.Companion.serializer();
            default:
                return BuiltinSerializersKt.ListSerializer(NearestStoreResponse.Companion.serializer());
        }
    }
}

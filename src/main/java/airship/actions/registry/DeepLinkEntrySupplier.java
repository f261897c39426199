/*
 * Produces on demand, per the index set at construction, either a deep-link action registry entry
 * without a predicate or a serializer. The serializer covers animated icon sources, semantic
 * icons, or a list of shopper addresses. The return type is Object, so each caller casts the
 * result according to the index it built the supplier with.
 */
package airship.actions.registry;

import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShopperAddressResponse;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSource;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.caltano.platform.swiftlyservice.shoppingcart.model.ShopperAddressesResponse;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.DeepLinkAction;

import kotlin.jvm.functions.Function0;

public final class DeepLinkEntrySupplier implements Function0 {

    public final int caseIndex;

    public DeepLinkEntrySupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Anything other than 0, 1 and 2, including a negative index, reaches the default and gets
        // the shopper-address list serializer.
        switch (this.caseIndex) {
            case 0:
                return new ActionRegistry.Entry(new DeepLinkAction(null), null, 6);
            case 1:
                return SwiftlyAnimatedIconSource.Companion.serializer();
            case 2:
                return SemanticIcon.Companion.serializer();
            default:
                return BuiltinSerializersKt.ListSerializer(ShopperAddressResponse.Companion.serializer());
        }
    }
}

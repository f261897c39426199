/*
 * Supplies one of five values by selector: a log message that the Rich Push user was updated, a
 * registry entry for the external URL action, serializers for a semantic color and an input type,
 * or a list serializer for shopping cart items.
 */
package app.inbox.callbacks;

import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartResponse;
import com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry.Entry;
import com.urbanairship.actions.OpenExternalUrlAction;
import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.jvm.functions.Function0;
import com.urbanairship.actions.ActionRegistry;
import com.caltano.platform.resources.color.SemanticColor;
import com.caltano.platform.ui.componentCore.SwiftlyInputType;
import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartItemResponse;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RichPushUpdatedSupplier implements Function0 {
    public final int variant;

    public RichPushUpdatedSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Reading this static field forces InboxJobHandler to be initialized before the
                // message is returned.
                int ignored = InboxJobHandler.f;
                return "Rich Push user updated.";
            case 1:
                // No predicate is given, and 6 is passed unchanged to the Entry constructor, as in
                // the Message Center action entry.
                return new ActionRegistry.Entry(new OpenExternalUrlAction(), null, 6);
            case 2:
                return SemanticColor.Companion.serializer();
            case 3:
                return SwiftlyInputType.Companion.serializer();
            default:
                // ListSerializer wraps the item serializer so that a JSON array maps to a List of
                // items. Any selector outside 0 to 3 lands here.
                return BuiltinSerializersKt.ListSerializer(ShoppingCartItemResponse.Companion.serializer());
        }
    }
}

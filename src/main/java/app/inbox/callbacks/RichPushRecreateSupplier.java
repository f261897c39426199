/*
 * Supplies one of five values by selector: a log message about re-creating the Rich Push user, an
 * action registry entry for removing tags together with its predicate, or one of three
 * serializers, for a border width style, a nullable icon and a validation status. Variant 1 builds
 * new action and predicate objects on every call.
 */
package app.inbox.callbacks;

import com.caltano.platform.swiftlyservice.shoppingcart.model.ValidationStatus;
import com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry.Entry;
import com.urbanairship.actions.tags.RemoveTagsAction;
import com.urbanairship.actions.tags.RemoveTagsAction.RemoveTagsPredicate;
import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.jvm.functions.Function0;
import com.urbanairship.actions.ActionRegistry;
import com.caltano.platform.ui.componentCore.BorderWidthStyle;
import com.caltano.platform.resources.images.SemanticIcon;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RichPushRecreateSupplier implements Function0 {
    public final int variant;

    public RichPushRecreateSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Reading InboxJobHandler's static field makes the JVM initialize that class
                // before the message is returned.
                int ignored = InboxJobHandler.f;
                return "Re-creating Rich Push user.";
            case 1:
                // Unlike the entries built elsewhere here with a null predicate, this one passes a
                // RemoveTagsPredicate. The trailing 2 goes unchanged to the Entry constructor.
                return new ActionRegistry.Entry(new RemoveTagsAction(), new RemoveTagsAction.RemoveTagsPredicate(), 2);
            case 2:
                return BorderWidthStyle.Companion.serializer();
            case 3:
                return BuiltinSerializersKt.getNullable(SemanticIcon.Companion.serializer());
            default:
                // Reached by any selector outside 0 through 3.
                return ValidationStatus.Companion.serializer();
        }
    }
}

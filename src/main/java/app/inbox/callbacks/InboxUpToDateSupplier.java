/*
 * Stateless Function0 offering four results selected by kind: a fixed up-to-date inbox message, an
 * Airship action registry entry for adding tags, a polymorphic serializer for Kotlin one-argument
 * functions, and, for any other kind, a nullable icon serializer.
 */
package app.inbox.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreStyle;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry.Entry;
import com.urbanairship.actions.tags.AddTagsAction;
import com.urbanairship.actions.tags.AddTagsAction.AddTagsPredicate;
import com.urbanairship.messagecenter.InboxJobHandler;

import kotlin.jvm.functions.Function0;
import com.urbanairship.actions.ActionRegistry;
import com.caltano.platform.resources.images.SemanticIcon;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class InboxUpToDateSupplier implements Function0 {
    // Selects which of the merged supplier bodies runs.
    public final int kind;

    public InboxUpToDateSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Static read only; the value is not used.
                    int ignored = InboxJobHandler.f;
                    return "Inbox messages already up-to-date.";
                }
            case 1:
                {
                    // Unlike the other registry entries built in this package, this one passes a
                    // predicate instance alongside the action. Both the action and the predicate
                    // are created anew on each call.
                    AddTagsAction action = new AddTagsAction();
                    AddTagsAction.AddTagsPredicate predicate = new AddTagsAction.AddTagsPredicate();
                    return new ActionRegistry.Entry(action, predicate, 2);
                }
            case 2:
                // PolymorphicSerializer can handle a concrete value only if its type is registered
                // in the serializers module in use. Here the base class is Function1.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            default:
                return BuiltinSerializersKt.getNullable(SemanticIcon.Companion.serializer());
        }
    }
}

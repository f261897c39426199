/*
 * Supplies, by the index given at construction, one of four values: a clipboard action registry
 * entry with no predicate, a polymorphic serializer for Kotlin Function1 values, an input-type
 * serializer, or a fixed message string. Callers get back an Object and must cast it according to
 * the index they chose.
 */
package airship.actions.registry;

import com.caltano.platform.ui.componentCore.SwiftlyInputType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

import com.caltano.platform.ui.componentCore.SwiftlyBalanceCoreStyle;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.ClipboardAction;

import kotlin.jvm.functions.Function0;

public final class ClipboardEntrySupplier implements Function0 {

    public final int caseIndex;

    public ClipboardEntrySupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0, 1 and 2 are matched. Any other index, for example 5 or -1, returns the string.
        switch (this.caseIndex) {
            case 0:
                return new ActionRegistry.Entry(new ClipboardAction(null), null, 6);
            case 1:
                return new PolymorphicSerializer<>(Reflection.getOrCreateKotlinClass(Function1.class));
            case 2:
                return SwiftlyInputType.Companion.serializer();
            default:
                // This branch returns the message text itself, not an object built from it.
                return "Adapter is not set!";
        }
    }
}

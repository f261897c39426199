/*
 * Supplies either a modify-tags action registry entry paired with its predicate or an
 * autofill-type serializer, depending on the index fixed at construction. The caller casts the
 * returned Object according to that index.
 */
package airship.actions.registry;

import com.caltano.platform.ui.componentCore.SwiftlyAutofillType;

import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.tags.ModifyTagsAction;

import kotlin.jvm.functions.Function0;

public final class ModifyTagsEntrySupplier implements Function0 {

    public final int caseIndex;

    public ModifyTagsEntrySupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only index 0 builds the entry. Every other value, 1 or 7 alike, gets the autofill-type
        // serializer.
        switch (this.caseIndex) {
            case 0:
                ModifyTagsAction modifyTagsAction = new ModifyTagsAction();
                ModifyTagsAction.ModifyTagsPredicate modifyTagsPredicate = new ModifyTagsAction.ModifyTagsPredicate();
                return new ActionRegistry.Entry(modifyTagsAction, modifyTagsPredicate, 2);
            default:
                return SwiftlyAutofillType.Companion.serializer();
        }
    }
}

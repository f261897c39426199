/*
 * Supplies either a set-attributes action registry entry paired with its predicate or a serializer
 * for corners or semantic icons, depending on the index set at construction. The caller must cast
 * the returned Object according to that index.
 */
package airship.actions.registry;

import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.Corners;

import com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.SetAttributesAction;

import kotlin.jvm.functions.Function0;

public final class SetAttributesEntrySupplier implements Function0 {

    public final int caseIndex;

    public SetAttributesEntrySupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                SetAttributesAction setAttributesAction = new SetAttributesAction(null);
                SetAttributesAction.SetAttributesPredicate setAttributesPredicate = new SetAttributesAction.SetAttributesPredicate();
                // The predicate is passed alongside the action here, unlike the suppliers that
                // build entries with a null predicate.
                return new ActionRegistry.Entry(setAttributesAction, setAttributesPredicate, 2);
            case 1:
                return Corners.Companion.serializer();
            default:
                return SemanticIcon.Companion.serializer();
        }
    }
}

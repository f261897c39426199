/*
 * Returns, according to the index fixed at construction, either an enable-feature action registry
 * entry with a null predicate or a serializer. The serializer covers animated icon sizes, the
 * autofill type, or validation status. Callers receive Object and must cast it to the type their
 * index produces.
 */
package airship.actions.registry;

import com.caltano.platform.swiftlyservice.shoppingcart.model.ValidationStatus;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconSize;
import com.caltano.platform.ui.componentCore.SwiftlyAutofillType;

import com.caltano.platform.swiftlyservice.shoppingcart.model.ShoppingCartApiV1AddressesPost400Response;
import com.caltano.platform.ui.componentCore.SwiftlyAnimatedIconViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.EnableFeatureAction;

import kotlin.jvm.functions.Function0;

public final class EnableFeatureEntrySupplier implements Function0 {

    public final int caseIndex;

    public EnableFeatureEntrySupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indexes 0 to 2 are matched explicitly. Every other value, for example 4, falls through
        // to the validation-status serializer.
        switch (this.caseIndex) {
            case 0:
                return new ActionRegistry.Entry(new EnableFeatureAction(null), null, 6);
            case 1:
                return SwiftlyAnimatedIconSize.Companion.serializer();
            case 2:
                return SwiftlyAutofillType.Companion.serializer();
            default:
                return ValidationStatus.Companion.serializer();
        }
    }
}

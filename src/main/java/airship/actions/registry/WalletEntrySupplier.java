/*
 * Produces either a wallet action registry entry without a predicate or an autofill-type
 * serializer, chosen by the index set at construction.
 */
package airship.actions.registry;

import com.caltano.platform.ui.componentCore.SwiftlyAutofillType;

import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.actions.ActionRegistry;
import com.urbanairship.actions.WalletAction;

import kotlin.jvm.functions.Function0;

public final class WalletEntrySupplier implements Function0 {

    public final int caseIndex;

    public WalletEntrySupplier(int i) {
        this.caseIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 builds the entry. Every other index returns the serializer.
        switch (this.caseIndex) {
            case 0:
                return new ActionRegistry.Entry(new WalletAction(), null, 6);
            default:
                return SwiftlyAutofillType.Companion.serializer();
        }
    }
}

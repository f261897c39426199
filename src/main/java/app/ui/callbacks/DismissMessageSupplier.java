/*
 * Returns a value picked by variant: fixed message strings for 0 and 1, Airship.getUrlAllowList
 * for 2, and view-state serializer factory results for 3 and for any other value.
 */
package app.ui.callbacks;

import com.caltano.platform.ui.componentCore.SwiftlyButtonOrStepperViewState;
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState;
import com.urbanairship.Airship;
import com.urbanairship.actions.WalletAction;
import com.urbanairship.android.layout.ui.ModalActivity;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class DismissMessageSupplier implements Function0 {

    public final int variant;

    public DismissMessageSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The two message branches return constants, so repeated calls give equal text; only
        // branch 2 calls into Airship, and it does so on every invoke instead of caching.
        switch (this.variant) {
            case 0:
                int i = ModalActivity.C;
                return "Dismissed already called! not reporting dismiss again.";
            case 1:
                return "Failed to delete all messages!";
            case 2:
                Set set = WalletAction.f;
                return Airship.getUrlAllowList();
            case 3:
                return SwiftlyButtonOrStepperViewState.createSerializer();
            default:
                return SwiftlyTextInputViewState.SecureDefault.createSerializer();
        }
    }
}

/*
 * Callback selected by variant. Variant 0 forwards a sign-up intent to the wallet view model; any
 * other variant builds a text describing a permission request.
 */
package app.daldavan;

import com.caltano.platform.ui.loyalty.wallet.WalletIntent;
import com.caltano.platform.ui.loyalty.wallet.WalletViewModel;
import com.urbanairship.permission.Permission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionOrSignUpAction implements Function0<Object> {
    public final int $variant;
    public final Object $target;

    public PermissionOrSignUpAction(Object obj, int i) {
        this.$variant = i;
        this.$target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.$variant;
        Object obj = this.$target;
        switch (i) {
            case 0:
                ((WalletViewModel) obj).onIntent(WalletIntent.SignUpClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                // The target must be a permission object for this branch. String concatenation
                // uses its toString, so a null target yields the word null.
                return "Requesting permission for " + (Permission) obj;
        }
    }
}

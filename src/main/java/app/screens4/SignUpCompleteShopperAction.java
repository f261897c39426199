/*
 * Relays a sign-up press on the complete-shopper-account screen to its view model as the
 * OnSignUpPressed intent, returning Unit.
 */
package app.screens4;

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountIntent;
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel;
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountIntent.OnSignUpPressed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignUpCompleteShopperAction implements Function0<Unit> {
    /**
     * The only state; each invocation sends to this view model.
     */
    public final AndroidCompleteShopperAccountViewModel viewModel;

    public SignUpCompleteShopperAction(AndroidCompleteShopperAccountViewModel androidCompleteShopperAccountViewModel) {
        this.viewModel = androidCompleteShopperAccountViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Uses the intent's singleton instance, so no object is allocated per press, and nothing
        // checks for repeated calls.
        this.viewModel.onIntent(CompleteShopperAccountIntent.OnSignUpPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}

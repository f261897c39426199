/*
 * Turns a resend-email press into a no-argument callback that sends the corresponding intent to
 * the forgot-password view model.
 */
package forgotpassword;

import com.caltano.platform.feature.identity.presentation.tenantlogin.AndroidTenantForgotPasswordViewModel;
import com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword.TenantForgotPasswordIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResendEmailPressedAction implements Function0 {

    public final AndroidTenantForgotPasswordViewModel viewModel;

    public ResendEmailPressedAction(AndroidTenantForgotPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The same singleton intent object is sent on every press, so the view model decides what
        // repeated presses do.
        this.viewModel.onIntent(TenantForgotPasswordIntent.OnResendEmailPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument action that sends the resend-code intent to the captured code verification view
 * model and returns Unit.
 */
package app.identity.lambdas;

import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel;
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResendCodeAction implements Function0 {
    public final AndroidCodeVerificationViewModel viewModel;

    public ResendCodeAction(AndroidCodeVerificationViewModel androidCodeVerificationViewModel) {
        super();
        this.viewModel = androidCodeVerificationViewModel;
    }

    @Override
    public final Object invoke() {
        // A single shared intent object is sent on every call, so repeated taps send identical
        // intents.
        this.viewModel.onIntent(CodeVerificationIntent.OnResendCodePressed.INSTANCE);
        return Unit.INSTANCE;
    }
}

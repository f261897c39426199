/*
 * Forwards a continue press on the phone sign-in screen to its view model as the OnContinuePressed
 * intent.
 */
package app.screens4;

import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneIntent;
import com.caltano.platform.feature.identity.presentation.signinwithphone.AndroidSignInWithPhoneViewModel;
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneIntent.OnContinuePressed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContinueSignInWithPhoneAction implements Function0<Unit> {
    /**
     * Held for the callback's lifetime; every invoke sends to this same instance.
     */
    public final AndroidSignInWithPhoneViewModel viewModel;

    public ContinueSignInWithPhoneAction(AndroidSignInWithPhoneViewModel androidSignInWithPhoneViewModel) {
        this.viewModel = androidSignInWithPhoneViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The intent is a shared singleton, so repeated calls send the same object each time;
        // nothing here debounces them.
        this.viewModel.onIntent(SignInWithPhoneIntent.OnContinuePressed.INSTANCE);
        return Unit.INSTANCE;
    }
}

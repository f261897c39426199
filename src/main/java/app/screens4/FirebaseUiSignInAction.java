/*
 * Turns a sign-in tap into the OnFirebaseUiSignInPressed intent on the phone sign-in view model;
 * it takes no input and returns Unit.
 */
package app.screens4;

import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneIntent;
import com.caltano.platform.feature.identity.presentation.signinwithphone.AndroidSignInWithPhoneViewModel;
import com.caltano.platform.feature.identity.presentation.signinwithphone.SignInWithPhoneIntent.OnFirebaseUiSignInPressed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FirebaseUiSignInAction implements Function0<Unit> {
    /**
     * The callback keeps no other state, and every invocation targets this instance.
     */
    public final AndroidSignInWithPhoneViewModel viewModel;

    public FirebaseUiSignInAction(AndroidSignInWithPhoneViewModel androidSignInWithPhoneViewModel) {
        this.viewModel = androidSignInWithPhoneViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // Sends the singleton intent on each call with no guard, so two quick calls produce two
        // intents.
        this.viewModel.onIntent(SignInWithPhoneIntent.OnFirebaseUiSignInPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}

/*
 * Android-side phone sign-in view model. It implements the SignInWithPhoneViewModel contract and
 * passes another instance of that contract to the generic MVI wrapper base, adding no logic of its
 * own.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone;

import com.caltano.platform.framework.mvi.MviViewModel;
import com.caltano.platform.framework.mvi.MviViewModelWrapper;

public final class AndroidSignInWithPhoneViewModel
        extends MviViewModelWrapper<SignInWithPhoneArguments, SignInWithPhoneIntent, SignInWithPhoneViewState, SignInWithPhoneExternalEvent>
        implements SignInWithPhoneViewModel {

    public AndroidSignInWithPhoneViewModel(SignInWithPhoneViewModel signInWithPhoneViewModel) {
        super(signInWithPhoneViewModel);
    }
}

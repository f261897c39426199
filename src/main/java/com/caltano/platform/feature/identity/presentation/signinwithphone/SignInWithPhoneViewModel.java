/*
 * Binds the generic screen view model to phone sign-in's argument, intent, view state and event
 * types.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone;

import com.caltano.platform.framework.mvi.ScreenViewModel;

public interface SignInWithPhoneViewModel extends ScreenViewModel<SignInWithPhoneArguments, SignInWithPhoneIntent, SignInWithPhoneViewState, SignInWithPhoneExternalEvent> {
}

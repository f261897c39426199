/*
 * No-argument callback that sends the skip-confirmed intent to the view model each time it is
 * called.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone

internal class DefaultSignInWithPhoneViewModelSkipDialogViewState1(
    private val viewModel: DefaultSignInWithPhoneViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(SignInWithPhoneIntent.OnSkipConfirmed)
    }
}

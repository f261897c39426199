/*
 * No-argument callback that sends the skip-cancelled intent to the view model, just as the second
 * skip-dialog callback does.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone

internal class DefaultSignInWithPhoneViewModelSkipDialogViewState3(
    private val viewModel: DefaultSignInWithPhoneViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(SignInWithPhoneIntent.OnSkipCancelled)
    }
}

/*
 * No-argument callback that sends the skip-cancelled intent; the third skip-dialog callback sends
 * this same intent.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone

internal class DefaultSignInWithPhoneViewModelSkipDialogViewState2(
    private val viewModel: DefaultSignInWithPhoneViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(SignInWithPhoneIntent.OnSkipCancelled)
    }
}

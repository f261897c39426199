/*
 * Callback that takes a String and sends the skip-pressed intent to the view model when invoked.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone

internal class DefaultSignInWithPhoneViewModelMapViewState2(
    private val viewModel: DefaultSignInWithPhoneViewModel,
) : (String) -> Unit {
    override fun invoke(p0: String) {
        viewModel.onIntent(SignInWithPhoneIntent.OnSkipPressed)
    }
}

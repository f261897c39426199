/*
 * Suspending callback that asks the view model to run checkAndHideUI each time it is invoked.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone

internal class DefaultSignInWithPhoneViewModelOnActive1(
    private val viewModel: DefaultSignInWithPhoneViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.checkAndHideUI()
    }
}

/*
 * Suspending step shared by both already-exists login callbacks: it clears the current
 * authentication and, once that returns, raises the DidRequestedLogin external event.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

internal class GoToLoginWithExistingAccountAction(
    private val viewModel: DefaultCompleteShopperAccountViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.sessionInteractor.clearAuthentication()
        viewModel.handleExternalEvent(CompleteShopperAccountExternalEvent.DidRequestedLogin)
    }
}

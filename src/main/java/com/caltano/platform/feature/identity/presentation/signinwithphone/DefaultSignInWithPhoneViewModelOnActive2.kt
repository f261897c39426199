/*
 * Suspending callback that calls checkActionAndNavigate only when the model state's requested
 * action is CheckAccountRequirementsAndProceed, and otherwise does nothing.
 */
package com.caltano.platform.feature.identity.presentation.signinwithphone

internal class DefaultSignInWithPhoneViewModelOnActive2(
    private val viewModel: DefaultSignInWithPhoneViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (viewModel.modelState.requestedAction == SignInWithPhoneArguments.UserAction.CheckAccountRequirementsAndProceed) {
            viewModel.checkActionAndNavigate()
        }
    }
}

/*
 * On login from the email-already-exists dialog, runs GoToLoginWithExistingAccountAction inside a
 * coroutine started through the view model's launchActive.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

internal class EmailAlreadyExistsLoginCallback(
    private val viewModel: DefaultCompleteShopperAccountViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.launchActive { GoToLoginWithExistingAccountAction(viewModel)() }
    }
}

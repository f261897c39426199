/*
 * On login from the phone-already-exists dialog, runs GoToLoginWithExistingAccountAction inside a
 * coroutine started through the view model's launchActive.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

internal class PhoneAlreadyExistsLoginCallback(
    private val viewModel: DefaultCompleteShopperAccountViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.launchActive { GoToLoginWithExistingAccountAction(viewModel)() }
    }
}

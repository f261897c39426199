/*
 * Dismisses the phone-already-exists dialog and resets isSigningUp to false, just as the
 * alternate-dismiss callback does.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

internal class PhoneAlreadyExistsDismissCallback(
    private val viewModel: DefaultCompleteShopperAccountViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissDialog()
        viewModel.updateState { copy(isSigningUp = false) }
    }
}

/*
 * Handles the alternate dismissal of the phone-already-exists dialog: it hides the dialog, then
 * sets isSigningUp back to false.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

internal class PhoneAlreadyExistsDismissAlternateCallback(
    private val viewModel: DefaultCompleteShopperAccountViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissDialog()
        viewModel.updateState { copy(isSigningUp = false) }
    }
}

/*
 * Handles the alternate dismissal of the email-already-exists dialog: it hides the dialog, then
 * sets isSigningUp back to false.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

internal class EmailAlreadyExistsDismissAlternateCallback(
    private val viewModel: DefaultCompleteShopperAccountViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.dismissDialog()
        viewModel.updateState { copy(isSigningUp = false) }
    }
}

package com.caltano.platform.feature.identity.presentation.completeshopperaccount

/**
 * Confirms the skip dialog by sending the OnSkipConfirmed intent to the view model.
 */
internal class SkipDialogConfirmCallback(val viewModel: DefaultCompleteShopperAccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(CompleteShopperAccountIntent.OnSkipConfirmed)
    }
}

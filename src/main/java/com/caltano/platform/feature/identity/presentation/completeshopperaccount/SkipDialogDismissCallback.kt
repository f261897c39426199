package com.caltano.platform.feature.identity.presentation.completeshopperaccount

/**
 * Dismisses the skip dialog by sending the OnSkipDismissed intent to the view model.
 */
internal class SkipDialogDismissCallback(val viewModel: DefaultCompleteShopperAccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(CompleteShopperAccountIntent.OnSkipDismissed)
    }
}

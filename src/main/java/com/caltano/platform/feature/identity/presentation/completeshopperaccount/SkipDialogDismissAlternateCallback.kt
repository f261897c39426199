package com.caltano.platform.feature.identity.presentation.completeshopperaccount

/**
 * Alternate dismissal of the skip dialog sends OnSkipDismissed, the same intent that the plain
 * dismiss callback sends.
 */
internal class SkipDialogDismissAlternateCallback(
    val viewModel: DefaultCompleteShopperAccountViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(CompleteShopperAccountIntent.OnSkipDismissed)
    }
}

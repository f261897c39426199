package com.caltano.platform.feature.priretix.presentation

/**
 * Handler for dismissing modal dialog.
 */
internal class DismissDialogHandler(
    private val viewModel: DefaultPrireTixViewModel,
) : () -> Unit {

    /**
     * This matches the () -> Unit shape, so it fits any no-argument callback.
     */
    override fun invoke() {
        viewModel.dismissDialog()
    }
}

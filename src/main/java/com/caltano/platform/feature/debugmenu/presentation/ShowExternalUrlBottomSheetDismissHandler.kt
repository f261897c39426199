package com.caltano.platform.feature.debugmenu.presentation

import app.cashback3.UnchangedState

/**
 * Handler for showing external URL bottom sheet dismiss.
 */
internal class ShowExternalUrlBottomSheetDismissHandler(
    private val viewModel: DefaultMutableConfigurationViewModel,
) : () -> Unit {
    /**
     * Bypasses onIntent and calls the view model directly, with the dismissal always coming before
     * the state update.
     */
    override fun invoke() {
        // Dismiss and update state
        viewModel.dismissBottomSheet()
        viewModel.updateState(UnchangedState(1))
    }
}

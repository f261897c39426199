package com.caltano.platform.feature.debugmenu.presentation

import app.cashback3.UnchangedState

/**
 * Handler for showing list bottom sheet dismiss.
 */
internal class ShowListBottomSheetDismissHandler(
    private val viewModel: DefaultMutableConfigurationViewModel,
) : () -> Unit {
    /**
     * Calls the view model directly, not through onIntent, and always dismisses before updating
     * state.
     */
    override fun invoke() {
        // Dismiss and update state
        viewModel.dismissBottomSheet()
        viewModel.updateState(UnchangedState(1))
    }
}

package com.caltano.platform.feature.debugmenu.presentation

import app.cashback3.UnchangedState

/**
 * Handler for showing enum bottom sheet dismiss.
 */
internal class ShowEnumBottomSheetDismissHandler(
    private val viewModel: DefaultMutableConfigurationViewModel,
) : () -> Unit {
    /**
     * Calls the view model directly instead of going through onIntent, and dismisses before the
     * state update.
     */
    override fun invoke() {
        // Dismiss and update state
        viewModel.dismissBottomSheet()
        viewModel.updateState(UnchangedState(1))
    }
}

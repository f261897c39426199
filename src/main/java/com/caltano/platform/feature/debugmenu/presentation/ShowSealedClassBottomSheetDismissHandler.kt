package com.caltano.platform.feature.debugmenu.presentation

import app.cashback3.UnchangedState

/**
 * Handler for showing sealed class bottom sheet dismiss.
 */
internal class ShowSealedClassBottomSheetDismissHandler(
    private val viewModel: DefaultMutableConfigurationViewModel,
) : () -> Unit {
    /**
     * Uses direct view model calls rather than onIntent, and the sheet is dismissed before the
     * state update.
     */
    override fun invoke() {
        // Dismiss and update state
        viewModel.dismissBottomSheet()
        viewModel.updateState(UnchangedState(1))
    }
}

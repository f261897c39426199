/*
 * Wraps a view model as a no-argument callback that posts the external URL confirm intent.
 */
package com.caltano.platform.feature.debugmenu.presentation

internal class ExternalUrlSelectionConfirmListener(
    private val viewModel: DefaultMutableConfigurationViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(MutableConfigurationIntent.OnExternalUrlSelectionConfirmed)
    }
}

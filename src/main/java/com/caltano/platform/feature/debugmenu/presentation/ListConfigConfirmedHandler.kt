package com.caltano.platform.feature.debugmenu.presentation

/**
 * Handler for list configuration confirmation.
 * Fires OnListConfigConfirmed intent.
 */
internal class ListConfigConfirmedHandler(
    private val viewModel: DefaultMutableConfigurationViewModel,
) : () -> Unit {
    /**
     * The intent holds no data, so the entered list value is not passed from here.
     */
    override fun invoke() {
        viewModel.onIntent(
            MutableConfigurationIntent.OnListConfigConfirmed,
        )
    }
}

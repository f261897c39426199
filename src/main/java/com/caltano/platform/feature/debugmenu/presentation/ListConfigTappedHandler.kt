package com.caltano.platform.feature.debugmenu.presentation

/**
 * Handler for list configuration item tap.
 * Fires OnListConfigTapped intent when user taps a list configuration item.
 */
internal class ListConfigTappedHandler(
    private val viewModel: DefaultMutableConfigurationViewModel,
) : (String) -> Unit {
    /**
     * Forwards the key unchanged; an empty or unknown key is not rejected at this point.
     */
    override fun invoke(configKey: String) {
        viewModel.onIntent(
            MutableConfigurationIntent.OnListConfigTapped(configKey),
        )
    }
}

package com.caltano.platform.feature.debugmenu.presentation

/**
 * Handler for external URL configuration item tap.
 * Fires OnExternalUrlConfigTapped intent when user taps an external URL configuration item.
 */
internal class ExternalUrlConfigTappedHandler(
    private val viewModel: DefaultMutableConfigurationViewModel,
) : (String) -> Unit {
    /**
     * The key is passed into the intent unchanged, with no check here for empty or unknown values.
     */
    override fun invoke(configKey: String) {
        viewModel.onIntent(
            MutableConfigurationIntent.OnExternalUrlConfigTapped(configKey),
        )
    }
}

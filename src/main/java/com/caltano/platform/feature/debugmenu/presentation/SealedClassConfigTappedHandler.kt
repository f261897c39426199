package com.caltano.platform.feature.debugmenu.presentation

/**
 * Handler for sealed class configuration item tap.
 * Fires OnSealedClassConfigTapped intent when user taps a sealed class configuration item.
 */
internal class SealedClassConfigTappedHandler(
    private val viewModel: DefaultMutableConfigurationViewModel,
) : (String) -> Unit {
    /**
     * The tapped key is forwarded as is, with no check here for empty or unknown keys.
     */
    override fun invoke(configKey: String) {
        viewModel.onIntent(
            MutableConfigurationIntent.OnSealedClassConfigTapped(configKey),
        )
    }
}

package com.caltano.platform.feature.debugmenu.presentation

/**
 * Handler for enum configuration item tap.
 * Fires OnEnumConfigTapped intent when user taps an enum configuration item.
 */
internal class EnumConfigTappedHandler(
    private val viewModel: DefaultMutableConfigurationViewModel,
) : (String) -> Unit {
    /**
     * Forwards the tapped key unchanged; an empty or unknown key is not checked here.
     */
    override fun invoke(configKey: String) {
        viewModel.onIntent(
            MutableConfigurationIntent.OnEnumConfigTapped(configKey),
        )
    }
}

package com.caltano.platform.feature.debugmenu.presentation

/**
 * Handler for list of enums configuration item tap.
 * Fires OnListOfEnumsConfigTapped intent when user taps a list of enums configuration item.
 */
internal class ListOfEnumsConfigTappedHandler(
    private val viewModel: DefaultMutableConfigurationViewModel,
) : (String) -> Unit {
    /**
     * Passes the key straight into the intent; empty or unknown keys are not checked at this
     * point.
     */
    override fun invoke(configKey: String) {
        viewModel.onIntent(
            MutableConfigurationIntent.OnListOfEnumsConfigTapped(configKey),
        )
    }
}

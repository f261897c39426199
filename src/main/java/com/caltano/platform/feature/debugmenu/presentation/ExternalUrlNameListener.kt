package com.caltano.platform.feature.debugmenu.presentation

/**
 * Fits a (String) -> Unit callback slot but sends no intent.
 */
internal class ExternalUrlNameListener(
    private val viewModel: DefaultMutableConfigurationViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        // The entered value is not used.
    }
}

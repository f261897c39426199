package com.caltano.platform.feature.debugmenu.presentation

/**
 * Handler for sealed class selection confirmation.
 * Fires OnSealedClassSelectionConfirmed intent.
 */
internal class SealedClassSelectionConfirmedHandler(
    private val viewModel: DefaultMutableConfigurationViewModel,
) : () -> Unit {
    /**
     * The intent is a data-free object, so nothing about the selection is passed from here.
     */
    override fun invoke() {
        viewModel.onIntent(
            MutableConfigurationIntent.OnSealedClassSelectionConfirmed,
        )
    }
}

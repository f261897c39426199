package com.caltano.platform.feature.debugmenu.presentation

/**
 * Handler for sealed class instance selection.
 * Fires OnSealedClassInstanceSelected intent when user selects an instance.
 */
internal class SealedClassInstanceSelectedHandler(
    private val viewModel: DefaultMutableConfigurationViewModel,
) : (String) -> Unit {
    /**
     * The id goes through unchanged, with no check here for an empty or unknown id.
     */
    override fun invoke(instanceId: String) {
        viewModel.onIntent(
            MutableConfigurationIntent.OnSealedClassInstanceSelected(instanceId),
        )
    }
}

package com.caltano.platform.feature.priretix.presentation

import com.caltano.platform.framework.mvi.CommonIntent

/**
 * Handler for when user presses back button.
 */
internal class BackPressedHandler(
    private val viewModel: DefaultPrireTixViewModel,
) : (String) -> Unit {

    /**
     * entryLabel is ignored, so every call sends the same back-pressed intent.
     */
    override fun invoke(entryLabel: String) {
        viewModel.onIntent(CommonIntent.OnBackPressed)
    }
}

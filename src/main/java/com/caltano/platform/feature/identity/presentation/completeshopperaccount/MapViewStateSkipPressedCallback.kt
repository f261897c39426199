/*
 * Sends OnSkipPressed to the view model and ignores the String argument the callback receives.
 */
package com.caltano.platform.feature.identity.presentation.completeshopperaccount

internal class MapViewStateSkipPressedCallback(
    private val viewModel: DefaultCompleteShopperAccountViewModel
) : (String) -> Unit {
    override fun invoke(p0: String) {
        viewModel.onIntent(CompleteShopperAccountIntent.OnSkipPressed)
    }
}

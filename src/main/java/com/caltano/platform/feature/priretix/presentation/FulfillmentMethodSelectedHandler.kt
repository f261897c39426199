package com.caltano.platform.feature.priretix.presentation

/**
 * Handler for when a fulfillment method is selected from the selector component.
 */
internal class FulfillmentMethodSelectedHandler(
    private val viewModel: DefaultPrireTixViewModel,
) : (String) -> Unit {

    /**
     * The id is forwarded unchanged to the view model.
     */
    override fun invoke(fulfillmentMethodId: String) {
        viewModel.onFulfillmentMethodSelected(fulfillmentMethodId)
    }
}

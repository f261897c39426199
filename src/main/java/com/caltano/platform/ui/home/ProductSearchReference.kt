package com.caltano.platform.ui.home

/**
 * Adapts the product-search intent to a no-argument callback.
 */
private class ProductSearchReference(
    private val receiver: DefaultHomePageViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onIntent(HomePageIntent.OnProductSearch)
    }
}

/*
 * Adapts the view model's onSelectAStore into a plain (String) -> Unit, so it can be handed to
 * code that only reports a tapped store id.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

internal class DefaultFulfillmentStoreSearchResultViewModelMapStoresToSwiftlySelectionViewState1(
    private val viewModel: DefaultFulfillmentStoreSearchResultViewModel,
) : (String) -> Unit {
    /**
     * The store id is passed through unchanged.
     */
    override fun invoke(storeId: String) {
        viewModel.onSelectAStore(storeId)
    }
}

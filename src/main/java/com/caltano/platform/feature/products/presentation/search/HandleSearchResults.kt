/*
 * Turns a successful search into view-model state. searchSuccess binds handleSearchResults as a
 * callback, and handleSearchResults logs the results, rebuilds the dynamic child view models,
 * passes products to the product component and finally commits a LoadedStateReducer. When coupons
 * are found they get their own child view model from Koin, shown as a carousel beside products or
 * as a grid when there are no products. Flag toggles and value filters are rebuilt from the
 * returned facets, keeping each checked state from the previous modelState by matching titles.
 */
package com.caltano.platform.feature.products.presentation.search

import com.caltano.platform.feature.core.products.model.FacetType
import com.caltano.platform.feature.core.search.model.SearchResults
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.log.SearchResults as LogSearchResults
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.loyalty.coupons.CouponsListArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataDisplayMode
import com.caltano.platform.ui.loyalty.coupons.CouponsListDataFetchMode
import com.caltano.platform.ui.loyalty.coupons.CouponsListViewModel
import products.search.handlers.LoadedStateReducer
import org.koin.core.context.GlobalContext

/** The success callback of a search run by [viewModel]. */
internal fun searchSuccess(viewModel: DefaultSearchViewModel): suspend (SearchResults) -> Unit =
    { searchResults -> viewModel.handleSearchResults(searchResults) }

/**
 * Null product or coupon sections become empty lists and empty score maps, so every later step
 * works on non-null collections.
 */
internal suspend fun DefaultSearchViewModel.handleSearchResults(searchResults: SearchResults) {
    val products = searchResults.productResults?.products ?: emptyList()
    val coupons = searchResults.couponResults?.coupons ?: emptyList()
    val hasProducts = products.isNotEmpty()
    val hasCouponsNotEmpty = coupons.isNotEmpty()
    val productScoreByID = searchResults.productResults?.scoreByID ?: emptyMap()
    val couponScoreByID = (searchResults.couponResults?.scoreByID as Map<String, Float>?) ?: emptyMap()
    val productIDs = products.map { it.id }
    val couponIDs = coupons.map { it.id }
    val hasMixedResults = productIDs.isNotEmpty() && couponIDs.isNotEmpty()
    val allIDs = productIDs + couponIDs
    // Case name for the log, for example 3 products and 2 coupons give Mixed, 3 products and no
    // coupons give Products, and no results at all give an empty string.
    val searchCaseName =
        when {
            hasMixedResults -> "Mixed"
            productIDs.isNotEmpty() -> "Products"
            couponIDs.isNotEmpty() -> "Coupons"
            else -> ""
        }
    // If an ID appears in both maps the coupon score wins, because the right-hand map of a Kotlin
    // map plus overrides the left.
    val allScoresByID = productScoreByID + couponScoreByID

    // Log search results
    dependencies.logger.logEvent(
        LogSearchResults(
            productScoreByID.size + couponScoreByID.size,
            allIDs.toString(),
            searchCaseName,
            (productIDs.isNotEmpty() || couponIDs.isNotEmpty()).toString(),
            modelState.searchQuery,
            allScoresByID.toString(),
            ecomEnabled = (
                modelState.isStoreEcommEnabled &&
                    (dependencies.appConfigurationProvider as AppConfigurationProviderImpl).ecommConfiguration.isEcommerceEnabled()
            ).toString(),
        ),
    )

    // Clear any existing dynamic child view models
    clearDynamicChildViewModels()

    // Coupons
    if (hasCouponsNotEmpty) {
        // The coupons view model comes from the global Koin container, and the
        // clearDynamicChildViewModels call above runs before it is added.
        val couponsListModel =
            GlobalContext.get().get<CouponsListViewModel>()

        // With products present the coupons show as a carousel, and with coupons alone they show
        // as a grid.
        val couponsDisplayMode: CouponsListDataDisplayMode =
            if (hasProducts) CouponsListDataDisplayMode.Carousel() else CouponsListDataDisplayMode.Grid()

        // CouponsListArguments.fetchMode
        val mode: CouponsListDataFetchMode = CouponsListDataFetchMode.ByIds(coupons.map { it.id })

        // The coupons list is told to fetch exactly the coupon IDs from this search, in result
        // order.
        val couponsListArgument =
            CouponsListArguments(
                couponsDisplayMode,
                mode,
            )
        addDynamicChildViewModel(couponsListModel, couponsListArgument)
    }
    // This runs for every result, including an empty product list.
    productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(products))
    // Flag facets become toggles, and a toggle is checked only if a previous flag with the same
    // title was checked; with no facets the list starts empty but mutable so the instock toggle
    // can still be added.
    val flags: MutableList<Flag> =
        searchResults.productResults?.facets?.let { facets ->
            facets.filter { it.type == FacetType.FLAG }.map { facet ->
                val checked = modelState.flags.find { it.title == facet.title }?.isChecked ?: false
                Flag(facet.title, facet.filterName, checked)
            }.toMutableList()
        } ?: mutableListOf()
    // When the available-at-your-store filter is enabled, its toggle is inserted at position 0
    // with filter name instock, keeping its previous checked state by the localized title.
    if ((dependencies.appConfigurationProvider as AppConfigurationProviderImpl).searchConfiguration.availableAtYourStoreFilterIsEnabled) {
        val instockTitle = dependencies.stringProvider.string(Strings.refine_bottom_sheet_toggle_available_at_your_store)
        val instockChecked = modelState.flags.find {
            it.title == dependencies.stringProvider.string(Strings.refine_bottom_sheet_toggle_available_at_your_store)
        }?.isChecked ?: false
        flags.add(0, Flag(instockTitle, "instock", instockChecked))
    }

    // A value item stays checked only when both the facet title and the item name match a checked
    // item in the previous state, for example Red under Colour stays checked only if Colour/Red
    // was checked before.
    val valueFilters: List<ValueFilter> =
        searchResults.productResults?.facets?.let { facets ->
            facets.filter { it.type == FacetType.VALUE_FILTER }.map { facet ->
                val items = facet.items.map { item ->
                    val checked = modelState.valueFilters.find { it.title == facet.title }?.items?.find { it.title == item.name }?.isChecked ?: false
                    // The item name serves as both the title and the filter value.
                    Flag(item.name, item.name, checked)
                }
                ValueFilter(facet.title, items, facet.filterName, true)
            }
        } ?: emptyList()

    // State is committed last, after logging and child setup, with the flags copied to a read-only
    // list.
    updateState(
        LoadedStateReducer(
            coupons,
            hasProducts,
            hasCouponsNotEmpty,
            flags.toList(),
            valueFilters,
            productScoreByID,
            couponScoreByID,
        ),
    )
}

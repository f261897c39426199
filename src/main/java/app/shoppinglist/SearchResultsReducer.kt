/*
 * Applies one of two outcomes of a product search, chosen by kind. Kind 0 takes an Error and the
 * search results view model and moves the search result screen into the failed state, with an
 * error view matched to the error type. Any other kind takes the product list view model and fresh
 * search results, rebuilds the flag and value filter options from the result facets, carries over
 * checked states matched by title, and stores the product count. Payload, context and state are
 * cast per kind, so mixing them throws ClassCastException.
 */
package app.shoppinglist

import com.caltano.platform.feature.core.products.model.FacetType
import com.caltano.platform.feature.core.products.model.ProductSearchResults
import com.caltano.platform.feature.products.presentation.productlist.DefaultProductListViewModel
import com.caltano.platform.feature.products.presentation.productlist.ProductListModelState
import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.shoppinglist.searchresults.DefaultShoppingListSearchResultsViewModel
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultModelState

/**
 * Either puts the search results into the failed state for the given error,
 * or updates the flags, value filters and product count of the product list from the given search results
 */
class SearchResultsReducer(
    val kind: Int,
    val payload: Any,
    val context: Any,
) : (Any) -> Any {
    override fun invoke(oldState: Any): Any {
        when (kind) {
            0 -> {
                val errorDataState = payload as Error
                val viewModel = context as DefaultShoppingListSearchResultsViewModel
                val dependencies = viewModel.viewModelDependencies

                val modelState = oldState as ShoppingListSearchResultModelState

                // The card list is emptied and showResults set to true so the error view replaces
                // stale results. The error object is also stored in commonState.
                val newState =
                    modelState.copy(
                        commonState =
                            modelState.commonState.copy(
                                dataLoadState = LoadState.Failed,
                                error = errorDataState,
                            ),
                        hProductCardViewStates = emptyList(),
                        showResults = true,
                        errorState =
                            when {
                                // Only Error.Network gets the no-wifi icon and the no-internet
                                // text. Every other error type falls to the warning icon with the
                                // refresh text. Neither view sets a title.
                                errorDataState is Error.Network ->
                                    SwiftlyEmptyStateViewState(
                                        icon = SemanticIcon.NoWifi,
                                        iconColor = SemanticColor.AdditionalFail,
                                        text =
                                            (
                                                dependencies.stringProvider as AndroidSwiftlyStringProvider
                                            ).string(
                                                Strings.common_error_no_internet,
                                            ),
                                    )

                                else ->
                                    SwiftlyEmptyStateViewState(
                                        icon = SemanticIcon.Warning,
                                        iconColor = SemanticColor.AdditionalFail,
                                        text =
                                            (
                                                dependencies.stringProvider as AndroidSwiftlyStringProvider
                                            ).string(
                                                Strings.common_error_refresh,
                                            ),
                                    )
                            },
                    )
                return newState
            }

            else -> {
                val getProductsEvent = payload as DefaultProductListViewModel
                val searchResults = context as ProductSearchResults

                // The previous checked states below are read from the view model's modelState, not
                // from this oldState, so selections carry over from the view model's state even
                // when oldState differs.
                val modelState = oldState as ProductListModelState

                // Update Facets only for the flags
                val updatedFlags =
                    searchResults
                        .facets
                        ?.filter { it.type == FacetType.FLAG }
                        ?.map { facet ->
                            val oldFlagValue =
                                getProductsEvent.modelState.flags.firstOrNull {
                                    // Matching is by title only: the first previous flag with the
                                    // same title supplies isChecked, and a facet with no match
                                    // starts unchecked. Null facets give an empty mutable list, so
                                    // the store flag can still be inserted.
                                    it.title == facet.title
                                }?.isChecked ?: false
                            Flag(
                                title = facet.title,
                                name = facet.filterName,
                                isChecked = oldFlagValue,
                            )
                        }?.toMutableList() ?: mutableListOf()

                // When the store availability filter is enabled, its flag is inserted at index 0
                // so it always leads the list. Example: previous flags [A checked] and FLAG facets
                // [A, B] give [store, A checked, B unchecked].
                if (getProductsEvent.modelState.availableAtYourStoreFilterIsEnabled) {
                    val androidStringProvider =
                        getProductsEvent.viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider
                    // The flag's title is the localized string, and its previous checked state is
                    // looked up by that same title, so it carries over only while the localized
                    // text stays the same.
                    val filterTitle = androidStringProvider.string(Strings.refine_bottom_sheet_toggle_available_at_your_store)
                    val oldAvailableAtYourStoreFilterValue =
                        getProductsEvent.modelState.flags.firstOrNull { it.title == filterTitle }?.isChecked ?: false
                    updatedFlags.add(
                        0,
                        Flag(
                            title = filterTitle,
                            name = "instock",
                            isChecked = oldAvailableAtYourStoreFilterValue,
                        ),
                    )
                }

                // Update Facets only for the value filters
                val updatedValueFilters =
                    searchResults
                        .facets
                        ?.filter { it.type == FacetType.VALUE_FILTER }
                        ?.map { facet ->
                            val oldFlagValue = getProductsEvent.modelState.valueFilters.firstOrNull { it.title == facet.title }
                            // Each value filter is rebuilt expanded, with one Flag per facet item
                            // using the item name as both title and name.
                            ValueFilter(
                                title = facet.title,
                                name = facet.filterName,
                                isExpanded = true,
                                items =
                                    facet.items.map { item ->
                                        val oldValueFilterItemValue = oldFlagValue?.items?.firstOrNull { it.title == item.name }?.isChecked ?: false
                                        // An item's checked state needs two matches: the previous
                                        // value filter by facet title, then its item by item name.
                                        // A miss at either level leaves it unchecked.
                                        Flag(
                                            title = item.name,
                                            name = item.name,
                                            isChecked = oldValueFilterItemValue,
                                        )
                                    },
                            )
                        } ?: listOf()

                // productsCount is the size of this result's products list. toList copies the
                // mutable flags into a read-only list for the state.
                val updatedData =
                    modelState.copy(
                        flags = updatedFlags.toList(),
                        valueFilters = updatedValueFilters,
                        productsCount = searchResults.products.size,
                    )
                return updatedData
            }
        }
    }
}

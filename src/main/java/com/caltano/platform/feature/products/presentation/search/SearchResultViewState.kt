/*
 * Render state for a search results screen: loading and refreshing flags, a product list, an
 * empty-state view, optional refine drawer toggles and a divider, plus banner and refine-sheet
 * flags.
 */
package com.caltano.platform.feature.products.presentation.search

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState

/**
 * Unlike SearchModelState, this is not a data class, so it gets no generated equals, hashCode or
 * copy.
 */
public class SearchResultViewState(
    override val commonViewState: CommonViewState,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val productResultsViewState: SwiftlyVerticalListViewState.Products,
    val hasRefineSheet: Boolean,
    val hasBanner: Boolean,
    val noResultsViewState: SwiftlyEmptyStateViewState,
    val refineDrawerToggles: SwiftlyRefineDrawerViewState.BrandAndRowToggles?,
    val divider: SwiftlyDividerViewState,
) : ViewStateCommon<SearchResultViewState>

/*
 * Sealed set of search-screen events, from submitting a query and toggling flag rows to driving
 * the refine sheet.
 */
package com.caltano.platform.feature.products.presentation.search

import com.caltano.platform.framework.mvi.Intent

/**
 * Because it is sealed, a when over its cases can be exhaustive without an else branch.
 */
public sealed class SearchIntent : Intent {
    public data object OnHideResultsAndError : SearchIntent()

    public data class OnSearch(public val query: String) : SearchIntent()

    public data class OnToggleRowClicked(public val flag: Flag, public val toggled: Boolean) : SearchIntent()

    public data object OnShowRefineSheetClick : SearchIntent()

    public data object OnApplyFilters : SearchIntent()

    public data object OnRefineSheetDismissed : SearchIntent()
}

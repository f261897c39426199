/*
 * Declares the user actions the search screen takes in: a search-bar focus change and a submitted
 * query string.
 */
package com.caltano.platform.feature.products.presentation.searchscreen

import com.caltano.platform.framework.mvi.Intent

sealed class SearchScreenIntent : Intent {

    data class OnSearchFocusChanged(
        val isFocused: Boolean
    ) : SearchScreenIntent()

    data class OnSearchPressed(
        val query: String
    ) : SearchScreenIntent()
}

/*
 * Sets searchQuery on a copy of the given search screen state and leaves every other field
 * unchanged.
 */
package app.search

import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenModelState

internal class SearchQueryUpdater(private val query: String) :
    (SearchScreenModelState) -> SearchScreenModelState {

    override fun invoke(state: SearchScreenModelState): SearchScreenModelState =
        state.copy(searchQuery = this.query)
}

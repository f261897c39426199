/*
 * Handles a failed search. searchError wraps handleSearchError as an error callback bound to one
 * view model. handleSearchError first applies SearchErrorReducer to state, then logs a SearchFail
 * event with the current query and the app-wide ecommerce flag.
 */
package com.caltano.platform.feature.products.presentation.search

import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.SearchFail
import searcherror.SearchErrorReducer

/** The error callback of a search run by [viewModel]. */
internal fun searchError(viewModel: DefaultSearchViewModel): suspend (Error) -> Unit =
    { error -> viewModel.handleSearchError(error) }

internal suspend fun DefaultSearchViewModel.handleSearchError(error: Error) {
    updateState(SearchErrorReducer(error, 1))
    dependencies.logger.logEvent(
        SearchFail(
            searchTerm = modelState.searchQuery,
            ecomEnabled = (dependencies.appConfigurationProvider as AppConfigurationProviderImpl).ecommConfiguration.isEcommerceEnabled().toString(),
        ),
    )
}

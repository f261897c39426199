/*
 * Runs a search by delegating to the view model's handleSearch.
 */
package com.caltano.platform.feature.products.presentation.search

internal suspend fun DefaultSearchViewModel.handleIntentSearch() {
    handleSearch()
}

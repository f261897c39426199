/*
 * Forwards to the view model's reloadData, reloading the search data.
 */
package com.caltano.platform.feature.products.presentation.search

internal suspend fun DefaultSearchViewModel.childExternalEventReload() {
    reloadData()
}

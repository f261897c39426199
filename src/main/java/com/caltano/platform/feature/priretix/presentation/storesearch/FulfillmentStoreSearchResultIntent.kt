/*
 * Declares the two intents this screen accepts: a text query search, flagged when the user started
 * it, and a current-location search.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.framework.mvi.Intent

sealed class FulfillmentStoreSearchResultIntent: Intent {

    data class OnSearchByQuery(val searchQuery: String, val initiatedByUser: Boolean = false) : FulfillmentStoreSearchResultIntent()
    data object OnSearchByCurrentLocation :FulfillmentStoreSearchResultIntent() {
        override fun toString() = "OnSearchByCurrentLocation"
    }
}

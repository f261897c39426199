/*
 * Declares the event that carries a query, which the search screen turns into a search request.
 */
package com.caltano.platform.feature.products.presentation.searchhistory

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed interface SearchHistoryExternalEvent {
  public data class DidSearch(
    public val query: String,
  ) : ExternalEvent
}

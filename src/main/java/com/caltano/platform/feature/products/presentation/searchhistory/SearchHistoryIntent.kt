/*
 * Intents for the search history view model. The search screen sends add-item after each non-empty
 * search, and show-history when focus or the query text changes.
 */
package com.caltano.platform.feature.products.presentation.searchhistory

import com.caltano.platform.framework.mvi.Intent

public sealed class SearchHistoryIntent : Intent {
  public data class OnAddItem(
    public val query: String,
  ) : SearchHistoryIntent()

  public data class OnItemClicked(
    public val query: String,
  ) : SearchHistoryIntent()

  public data class OnShowHistory(
    public val showHistory: Boolean,
  ) : SearchHistoryIntent()
}

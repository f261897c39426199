/*
 * Applies one of three conversions picked by selector. Selector 0 extracts product results from
 * SearchResults, 1 takes a String and returns Unit, and any other value marks a challenge details
 * state as loaded and clears the store selection and switching flag.
 */
package search.mapping

import com.caltano.platform.feature.core.products.model.ProductSearchResults
import com.caltano.platform.feature.core.search.model.SearchResults
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.ui.loyalty.challenges.details.ChallengeDetailsCompositeModelState

class SearchResultMapper(
  private val selector: Int,
) : Function1<Any, Any> {
  override fun invoke(it: Any): Any {
    when (selector) {
      0 -> {
        val results = it as SearchResults
        // When productResults is null, an empty ProductSearchResults is returned, with no items
        // and every other field null.
        return results.productResults
          ?: ProductSearchResults(emptyList(), null, null, null, null)
      }
      1 -> { it as String; return Unit }
      else -> {
        val state = it as ChallengeDetailsCompositeModelState
        return state.copy(
          commonState = state.commonState.copy(dataLoadState = LoadState.Loaded),
          selectedStoreId = null,
          isSwitchingStore = false,
        )
      }
    }
  }
}

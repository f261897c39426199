/*
 * Builds the composable that draws a sheet body chosen by its id: the coupons list for
 * "BottomSheetId", and the refine drawer for any other id.
 */
package app.bralevo.search

import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.organism.swiftlyrefinedrawer.SwiftlyRefineDrawer
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel
import com.caltano.platform.feature.products.presentation.search.SearchResultViewState
import com.caltano.platform.feature.products.presentation.searchscreen.AndroidSearchScreenViewModel

internal fun renderSearchSheet(
  searchViewModel: AndroidSearchScreenViewModel,
  searchResultState: SearchResultViewState,
): @Composable (id: String) -> Unit =
  { id ->
    when (id) {
      "BottomSheetId" ->
        (searchViewModel.searchViewModel as DefaultSearchViewModel).couponsListViewModel?.let {
          // Nothing is drawn when the search view model has no coupons list view model.
          it.BottomSheetContent()
        }

      else ->
        searchResultState.refineDrawerToggles?.let {
          // Without refine drawer toggles in the result state, the sheet stays empty.
          SwiftlyRefineDrawer(it)
        }
    }
  }

/*
 * Draws the head of the home list. The search bar comes first, built from the current view state,
 * and then the user's current store view, taken from the store child of the wrapped home page
 * model.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.home.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.componentlibrary.compose.molecule.swiftlysearchbar.SwiftlySearchBar
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.ui.home.AndroidHomePageViewModel
import com.caltano.platform.ui.home.DefaultHomePageViewModel
import com.caltano.platform.ui.home.HomePageViewState

internal class HomeListScreenContent(
    private val viewModel: AndroidHomePageViewModel,
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
        homePageViewState: HomePageViewState,
    ) {
        SwiftlySearchBar(
            state = homePageViewState.swiftlySearchBarViewState,
        )

        // User's Current Store
        val usersCurrentStoreViewModel = (viewModel.viewModel as DefaultHomePageViewModel).usersCurrentStoreViewModel
        // The cast throws ClassCastException unless the wrapped model is a
        // DefaultHomePageViewModel, and the store model is looked up again on each recomposition
        // of this call.
        AndroidUsersCurrentStoreView(usersCurrentStoreViewModel)
    }
}

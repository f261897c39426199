/*
 * Shows the user's current store inside a column by passing the current-store view model to the
 * store view; the column scope and screen state go unread.
 */
package app.catalog.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.AndroidCategoryItemListScreenViewModel
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.CategoryItemListScreenViewState
import com.caltano.platform.feature.products.presentation.categoryitemlistscreen.DefaultCategoryItemListScreenViewModel
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView

class UsersCurrentStoreContent(val viewModel: AndroidCategoryItemListScreenViewModel) {
    @Composable
    operator fun invoke(columnScope: ColumnScope, state: CategoryItemListScreenViewState) {
        // The wrapped view model must be the default implementation, or the cast throws.
        val currentStoreViewModel =
            (viewModel.viewModel as DefaultCategoryItemListScreenViewModel).currentStoreViewModel
        AndroidUsersCurrentStoreView(viewModel = currentStoreViewModel)
    }
}

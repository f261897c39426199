/*
 * Renders the user's current store above the category menu list, using the store view model held
 * inside the wrapped shared view model.
 */
package app.products.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.products.presentation.categorymenuscreen.AndroidCategoryMenuScreenViewModel
import com.caltano.platform.feature.products.presentation.categorymenuscreen.CategoryMenuScreenViewState
import com.caltano.platform.feature.products.presentation.categorymenuscreen.DefaultCategoryMenuScreenViewModel
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView

class CategoryMenuStoreLocatorContent(
    private val viewModel: AndroidCategoryMenuScreenViewModel,
) {
    @Composable
    operator fun invoke(instance: ColumnScope, state: CategoryMenuScreenViewState) {
        // The wrapped view model must be a DefaultCategoryMenuScreenViewModel; any other
        // implementation makes this cast throw ClassCastException during composition.
        val defaultViewModel = viewModel.viewModel as DefaultCategoryMenuScreenViewModel

        AndroidUsersCurrentStoreView(
            viewModel = defaultViewModel.usersCurrentStoreViewModel
        )
    }
}

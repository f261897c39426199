/*
 * Shows the user's current store above the product details list, using the store view model held
 * inside the wrapped shared view model.
 */
package app.products.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.DefaultProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.ProductDetailsScreenViewState
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView

internal class ProductDetailsStoreLocatorContent(
    private val viewModel: AndroidProductDetailsScreenViewModel,
) {
    @Composable
    operator fun invoke(instance: ColumnScope, state: ProductDetailsScreenViewState) {
        // Requires the wrapped view model to be a DefaultProductDetailsScreenViewModel; another
        // implementation makes the cast throw ClassCastException during composition.
        val defaultViewModel = viewModel.viewModel as DefaultProductDetailsScreenViewModel

        AndroidUsersCurrentStoreView(
            viewModel = defaultViewModel.usersCurrentStoreViewModel
        )
    }
}

/*
 * Chooses the bottom sheet body for the product details screen from the sheet id that the list
 * screen passes in.
 */
package app.products.screens

import androidx.compose.runtime.Composable
import com.caltano.platform.feature.compose.products.ext.BottomSheetContent
import com.caltano.platform.feature.products.presentation.productdetailsscreen.AndroidProductDetailsScreenViewModel
import com.caltano.platform.feature.products.presentation.productdetailsscreen.DefaultProductDetailsScreenViewModel

internal class ProductDetailsBottomSheetContent(
    private val viewModel: AndroidProductDetailsScreenViewModel,
) {
    @Composable
    operator fun invoke(id: String) {
        // Only the "BottomSheetId" id renders anything; any other id leaves the sheet empty.
        when (id) {
            "BottomSheetId" -> {
                val defaultViewModel = viewModel.viewModel as DefaultProductDetailsScreenViewModel

                // When the details view model has no coupons and rebates list, nothing is drawn
                // for this id either.
                defaultViewModel.couponsAndRebatesListViewModel?.let { couponsViewModel ->
                    couponsViewModel.BottomSheetContent()
                }
            }
        }
    }
}

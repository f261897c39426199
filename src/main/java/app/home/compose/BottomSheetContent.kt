/*
 * Draws the home page's bottom sheet content for a sheet id. Only "BottomSheetId" draws anything,
 * and it uses the first coupons-and-rebates child of the home page model; any other id leaves the
 * sheet empty.
 */
package app.home.compose

import androidx.compose.runtime.Composable
import com.caltano.platform.feature.compose.products.ext.BottomSheetContent as CouponsBottomSheetContent
import com.caltano.platform.ui.home.AndroidHomePageViewModel
import com.caltano.platform.ui.home.DefaultHomePageViewModel
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel

internal class BottomSheetContent(
    private val viewModel: AndroidHomePageViewModel,
) {
    @Composable
    operator fun invoke(
        sheetId: String,
    ) {
        when (sheetId) {
            "BottomSheetId" -> {
                // The cast throws ClassCastException unless the wrapped model is a
                // DefaultHomePageViewModel, and when no child of the wanted type exists nothing is
                // drawn.
                val model = (viewModel.viewModel as DefaultHomePageViewModel)
                    .dynamicChildViewModels
                    .filterIsInstance<CouponsAndRebatesListViewModel>()
                    .firstOrNull()
                if (model != null) {
                    model.CouponsBottomSheetContent()
                }
            }
        }
    }
}

/*
 * Picks the bottom sheet content for the fullscreen flyer screen from the sheet id. The coupon
 * sheet is driven by the nested coupon view model, and the item sheet by the whole screen view
 * model.
 */
package app.flyers4

import androidx.compose.runtime.Composable
import com.caltano.platform.compose.flyers.bottomsheet.FlyerCouponBottomSheetContent
import com.caltano.platform.compose.flyers.bottomsheet.FlyerFullscreenItemBottomSheetContent
import com.caltano.platform.flyers.presentation.fullscreen.AndroidFullscreenFlyerViewModel

@Composable
fun FlyerBottomSheetHost(
    viewModel: AndroidFullscreenFlyerViewModel,
    sheetId: String,
) {
    // There is no else branch, so an id matching neither string composes nothing.
    when {
        sheetId == "flyer_coupon_bottom_sheet_id" -> {
            FlyerCouponBottomSheetContent(viewModel.flyerCouponViewModel)
        }

        sheetId == "flyer_fullscreen_bottom_sheet_id" -> {
            FlyerFullscreenItemBottomSheetContent(viewModel)
        }
    }
}

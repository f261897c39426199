/*
 * Shows the coupon list's bottom sheet content only when the sheet id is "BottomSheetId" and
 * composes nothing for any other id. The file-level suppression lets it call internal members of
 * other modules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flyers4

import androidx.compose.runtime.Composable
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.flyers.presentation.allcoupons.AndroidViewAllCouponsViewModel

@Composable
internal fun CouponBottomSheetHost(
    viewModel: AndroidViewAllCouponsViewModel,
    sheetId: String,
) {
    if (sheetId == "BottomSheetId") {
        viewModel.couponsListViewModel.BottomSheetContent()
    }
}

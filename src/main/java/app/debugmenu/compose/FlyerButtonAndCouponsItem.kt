/*
 * Holds two flyer debug pieces: a padded button item with a trailing spacer, and bottom-sheet
 * content that shows the flyer coupons list. The sheet content reaches the coupons list through
 * the flyer screen view model.
 */
package app.debugmenu.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.compose.loyalty.coupons.ext.BottomSheetContent
import com.caltano.platform.flyers.presentation.details.AndroidSwiftlyFlyerScreenViewModel
import com.caltano.platform.flyers.presentation.details.DefaultFlyerCouponsViewModel
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

@Composable
fun LazyItemScope.FlyerButtonItem(swiftlyButtonViewState: SwiftlyButtonViewState) {
    // No onClick is passed here, so the state's handler is not forwarded.
    SwiftlyButton(
        swiftlyButtonViewState,
        modifier =
            Modifier.padding(
                horizontal = SwiftlySpacing.d,
            ),
    )
    Spacer(modifier = Modifier.height(SwiftlySpacing.c))
}

// Only the bottom sheet with the matching id shows the coupons list.
@Composable
fun FlyerCouponsBottomSheetContent(
    id: String,
    screenViewModel: AndroidSwiftlyFlyerScreenViewModel,
) {
    // Any other id renders nothing. The cast requires flyerCouponsViewModel to be a
    // DefaultFlyerCouponsViewModel; any other type throws ClassCastException when composed.
    if (id == "BottomSheetId") {
        (screenViewModel.flyerCouponsViewModel as DefaultFlyerCouponsViewModel).couponsListViewModel.BottomSheetContent()
    }
}

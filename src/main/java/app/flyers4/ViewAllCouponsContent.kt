/*
 * Composes the all-coupons screen for the route's content slot and drives it entirely from the
 * view model. The file-level suppression lets it use internal declarations from other modules.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flyers4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.flyers.allcoupons.ViewAllCouponsScreen
import com.caltano.platform.flyers.presentation.allcoupons.AndroidViewAllCouponsViewModel
import com.caltano.platform.flyers.presentation.allcoupons.ViewAllCouponsViewState

@Composable
internal fun ColumnScope.ViewAllCouponsContent(
    viewModel: AndroidViewAllCouponsViewModel,
    state: ViewAllCouponsViewState,
) {
    ViewAllCouponsScreen(viewModel)
}

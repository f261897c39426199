/*
 * Shows the coupon's call-to-action button with horizontal padding, but only when the coupon state
 * has a button view state and the shared view state reports its data as loaded.
 */
package coupons

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.caltano.platform.componentlibrary.compose.SwiftlySpacing
import com.caltano.platform.componentlibrary.compose.atom.button.SwiftlyButton
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState

@Composable
fun CouponCtaButtonContent(
    couponState: MutableState<CouponDetailsViewState>,
    viewState: CommonViewState,
) {
    couponState.value.couponCtaButtonViewState?.also { ctaButtonViewState ->
        if (viewState.dataLoadState is LoadState.Loaded) {
            SwiftlyButton(
                state = ctaButtonViewState,
                modifier = Modifier.padding(horizontal = SwiftlySpacing.horizontalSpacing),
            )
        }
    }
}

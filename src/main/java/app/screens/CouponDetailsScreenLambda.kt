package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.loyalty.coupons.CouponDetailsScreen as CouponDetailsScreenContent
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState
import kotlin.jvm.functions.Function4

// Shows the coupon details screen for the given view model.
class CouponDetailsScreenLambda(val viewModel: AndroidCouponDetailsViewModel) : Function4<ColumnScope, Any?, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, state: Any?, composer: Composer, idk: Int) {
        // state is only type-checked. The screen reads from viewModel, and a state of any other
        // type throws ClassCastException.
        state as CouponDetailsViewState

        // The screen runs as a composable under the given composer.
        val content: @Composable () -> Unit = {
            CouponDetailsScreenContent(this.viewModel)
        }
        JavaComposeBridge.invoke(content, composer, 1)
    }
}

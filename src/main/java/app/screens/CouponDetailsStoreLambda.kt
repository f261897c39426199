package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState
import kotlin.jvm.functions.Function4

// Shows the user's current store on the coupon details screen.
class CouponDetailsStoreLambda(val viewModel: AndroidCouponDetailsViewModel) : Function4<ColumnScope, Any?, Composer, Int, Unit> {
    /**
     * The store view shows the view model's current store. state must still be a CouponDetailsViewState, or the
     * cast throws.
     */
    override fun invoke(scope: ColumnScope, state: Any?, composer: Composer, idk: Int) {
        state as CouponDetailsViewState

        // The store view runs as a composable under the given composer.
        val content: @Composable () -> Unit = {
            com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView(viewModel.usersCurrentStoreViewModel)
        }
        JavaComposeBridge.invoke(content, composer, 1)
    }
}

package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView
import com.caltano.platform.ui.loyalty.coupons.AndroidCouponDetailsViewModel
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsViewState
import kotlin.jvm.functions.Function4

// Shows the user's current store on the coupon details screen.
class CouponDetailsStoreLambda(val viewModel: AndroidCouponDetailsViewModel) : Function4<ColumnScope, Any?, Composer, Int, Unit> {
    /**
     * The store view takes only the composer. state must still be a CouponDetailsViewState, or the
     * cast throws.
     */
    override fun invoke(scope: ColumnScope, state: Any?, composer: Composer, idk: Int) {
        state as CouponDetailsViewState

        com.caltano.platform.feature.storelocator.compose.userscurrentstore.AndroidUsersCurrentStoreView(composer, 0)
    }
}

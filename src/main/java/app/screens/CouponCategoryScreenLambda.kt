package app.screens

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.caltano.platform.compose.loyalty.coupons.category.CouponCategoryScreen
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState
import com.caltano.platform.ui.loyalty.coupons.category.AndroidCouponCategoryCompositeViewModel
import com.caltano.platform.ui.loyalty.coupons.category.CouponCategoryCompositeViewState
import kotlin.jvm.functions.Function4

// Shows a coupon category with the list state held in the given state.
class CouponCategoryScreenLambda(val viewModel: AndroidCouponCategoryCompositeViewModel, state: State<*>) : Function4<ColumnScope, Any?, Composer, Int, Unit> {
    val state: State<*> = state

    /**
     * The parameter only has its type checked. The list state comes from the field, qualified with
     * this@ because the parameter shadows it.
     */
    override fun invoke(scope: ColumnScope, state: Any?, composer: Composer, idk: Int) {
        state as CouponCategoryCompositeViewState

        // If the MutableState holds anything other than a CouponsAndRebatesListViewState, the cast
        // throws ClassCastException.
        // The screen runs as a composable under the given composer.
        val content: @Composable () -> Unit = {
            CouponCategoryScreen(
                this.viewModel,
                this@CouponCategoryScreenLambda.state.value as CouponsAndRebatesListViewState,
            )
        }
        JavaComposeBridge.invoke(content, composer, 1)
    }
}

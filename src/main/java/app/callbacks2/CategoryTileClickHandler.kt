package app.callbacks2

import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuIntent
import com.caltano.platform.ui.loyalty.coupons.menu.DefaultCouponsCategoryMenuViewModel

/** Tap on a coupon category tile: the view model gets the tapped category's id. */
internal class CategoryTileClickHandler(
    private val viewModel: DefaultCouponsCategoryMenuViewModel,
    @JvmField val `$id`: Int,
) : (String) -> Unit {
    override fun invoke(categoryId: String) {
        viewModel.onIntent(CouponsCategoryMenuIntent.OnCouponCategoryClicked(categoryId))
    }
}

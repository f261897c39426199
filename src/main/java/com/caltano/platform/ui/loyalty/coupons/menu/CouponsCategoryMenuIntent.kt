/*
 * User actions the category menu accepts as intents; only a category click carries data, the
 * clicked category's id.
 */
package com.caltano.platform.ui.loyalty.coupons.menu

import com.caltano.platform.framework.mvi.Intent

sealed class CouponsCategoryMenuIntent : Intent {
    data class OnCouponCategoryClicked(val categoryId: String) : CouponsCategoryMenuIntent()
    data object OnSearchClicked : CouponsCategoryMenuIntent()
    data object OnMyClippedCouponsClicked : CouponsCategoryMenuIntent()
}

/*
 * Immutable state of the coupon category picker. It holds the loyalty configuration, the store
 * locator view state, the chosen category, and whether the empty-category override applies.
 * wereArgsInitialised records whether screen arguments have been applied yet.
 */
package com.caltano.platform.ui.loyalty.coupons.category

import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.domain.loyalty.models.coupons.CouponCategory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.ui.componentCore.SwiftlyStoreLocatorViewState.Loading

/**
 * availableCategories is null until categories are set.
 */
public data class CouponCategoryModelState(
    public val wereArgsInitialised: Boolean,
    public val loyaltyConfig: LoyaltyConfiguration,
    public val storeLocatorViewState: Loading,
    public val selectedCategoryId: String?,
    public val availableCategories: List<CouponCategory>?,
    public val overrideHideEmptyCategory: Boolean,
    public override val commonState: CommonState,
) : StateCommon {
    /**
     * Replaces only commonState and keeps every other field as it was.
     */
    public override fun copyCommon(commonState: CommonState): CouponCategoryModelState =
            this.copy(commonState = commonState)
}

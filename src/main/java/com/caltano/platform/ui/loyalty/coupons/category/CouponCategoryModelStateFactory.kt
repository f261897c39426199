/*
 * Builds the starting CouponCategoryModelState, filling it from the loyalty configuration given at
 * construction.
 */
package com.caltano.platform.ui.loyalty.coupons.category

import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.ui.componentCore.SwiftlyStoreLocatorViewState.Loading

public class CouponCategoryModelStateFactory(
    public val loyaltyConfig: LoyaltyConfiguration,
) : ModelStateFactory<CouponCategoryModelState> {
    /**
     * Each call returns a new state: args not yet initialised, no selected category, no
     * categories, override off, a fresh Loading store locator state and a fresh CommonState.
     */
    public override fun initialModelState(): CouponCategoryModelState = CouponCategoryModelState(wereArgsInitialised =
        false, loyaltyConfig = loyaltyConfig, storeLocatorViewState = Loading(),
        selectedCategoryId = null, availableCategories = null, overrideHideEmptyCategory = false,
        commonState = CommonState())
}

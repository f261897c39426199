/*
 * Builds the starting rebates list state from the shopper account given at construction, with
 * everything else unset, empty or at its default.
 */
package com.caltano.platform.ui.loyalty.rebates

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory

public data class RebatesListModelStateFactory(private val shopperAccount: ShopperAccount?) : ModelStateFactory<RebatesListModelState> {
    /**
     * Starts with wereArgsInitialised false and with the modes, configs, rebates and ids null. All
     * sets and maps start empty, showBadge is true and shouldShowClippingSheet is false.
     * showAppRatingDialog and allRebatesShareStrategy are not passed, so they take their declared
     * defaults.
     */
    override fun initialModelState(): RebatesListModelState = RebatesListModelState(
        wereArgsInitialised = false,
        dataFetchMode = null,
        customHeadlineTitle = null,
        rebates = null,
        categoryId = null,
        claimingErrorRebateIds = emptySet(),
        claimingErrorsDueToAuth = emptySet(),
        claimingLoadingRebateIds = emptySet(),
        dataDisplayMode = null,
        emptyStateConfig = null,
        rebatesStateById = emptyMap(),
        screenAttributes = emptyMap(),
        shouldShowClippingSheet = false,
        storeId = null,
        commonState = CommonState(),
        childrenViewState = CommonViewState(),
        showBadge = true,
        shopperAccount = shopperAccount,
        adPlacementViewState = null
    )
}

/*
 * Holds the whole rebates list screen state as one immutable data class. It holds the fetch and
 * display settings, the loaded rebates with a per-id state map, and id sets for claims that are
 * loading, that failed, or that failed due to auth. It is changed only by copying. The shared
 * common and child view parts arrive through copyCommon, which leaves the screen's own load status
 * in charge.
 */
package com.caltano.platform.ui.loyalty.rebates

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.loyalty.models.rebates.Rebate
import com.caltano.platform.domain.loyalty.models.rebates.RebateState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState

/**
 * The rebates field is nullable, unlike the id sets and maps, so "no list yet" can be told apart
 * from an empty list.
 */
public data class RebatesListModelState(
    val wereArgsInitialised: Boolean,
    val dataFetchMode: RebatesListDataFetchMode?,
    val dataDisplayMode: RebatesListDataDisplayMode?,
    val emptyStateConfig: RebatesListEmptyStateConfig?,
    val adPlacementViewState: SwiftlyAdPlacementViewState?,
    val customHeadlineTitle: String?,
    val categoryId: String?,
    val claimingErrorRebateIds: Set<String>,
    val claimingErrorsDueToAuth: Set<String>,
    val claimingLoadingRebateIds: Set<String>,
    val rebates: List<Rebate>?,
    val rebatesStateById: Map<String, RebateState>,
    val showAppRatingDialog: Boolean = false,
    val screenAttributes: Map<String, Any>,
    val storeId: String?,
    val shopperAccount: ShopperAccount?,
    val allRebatesShareStrategy: Any? = null,
    val showBadge: Boolean,
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val shouldShowClippingSheet: Boolean
) : CompositeStateCommon {
    /**
     * Replaces childrenViewState outright and takes every commonState field from the given value
     * except dataLoadState. For example, if this state and the incoming common disagree on load
     * state, the result keeps this state's value. All other screen fields are copied unchanged.
     */
    override fun copyCommon(
        common: CommonState,
        childrenViewState: CommonViewState
    ): RebatesListModelState {
        // Keeps this state's own first CommonState field; the rest comes from the given common state.
        return copy(
            commonState = common.copy(dataLoadState = commonState.dataLoadState),
            childrenViewState = childrenViewState
        )
    }
}

/*
 * Model state for the no-loyalty-card screen: shared common state, an optional store detail and
 * two progress flags.
 */
package com.caltano.platform.feature.identity.presentation.noloyaltycard

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

public data class NoLoyaltyCardModelState(
    override val commonState: CommonState,
    val storeDetail: StoreDetailV2?,
    val isSettingUpAnonymous: Boolean,
    val isContinueLoading: Boolean = false,
) : StateCommon {
    /**
     * Swaps only the common state, keeping store detail and both flags intact.
     */
    override fun copyCommon(commonState: CommonState): StateCommon = copy(commonState = commonState)
}

/*
 * Model state of the restricted deals home screen: the common state, the children's aggregated
 * view state, and whether the verification success toast shows.
 */
package com.caltano.platform.feature.deals.presentation.restricted

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

data class DealsHomeRestrictedModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val shouldShowVerificationSuccessToast: Boolean,
) : CompositeStateCommon {
    /**
     * Replaces only the two common fields and leaves shouldShowVerificationSuccessToast unchanged.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState) = copy(
        commonState = common,
        childrenViewState = childrenViewState,
    )
}

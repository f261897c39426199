/*
 * Internal state kept by the view model. wereArgsInitialised guards one-time child setup across
 * later attaches, and title feeds the top bar. copyCommon replaces only the shared common and
 * children parts and keeps every other field.
 */
package com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

internal data class BriveTecCouponSubpageModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,
    val wereArgsInitialised: Boolean,
    val ids: List<String>,
    val title: String,
    val screenAttributes: Map<String, String>
) : CompositeStateCommon {

    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState): BriveTecCouponSubpageModelState {
        return copy(commonState = common, childrenViewState = childrenViewState)
    }
}

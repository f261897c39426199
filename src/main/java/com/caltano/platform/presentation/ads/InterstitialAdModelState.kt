/*
 * Model state for the interstitial ad screen: shared common and children view state, a flag for
 * whether the ad has loaded, and an optional service environment.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.CompositeStateCommon

internal data class InterstitialAdModelState(
    override val commonState: CommonState,
    override val childrenViewState: CommonViewState,

    val isInterstitialAdLoaded: Boolean,

    val serviceEnvironment: ServiceEnvironment?,
) : CompositeStateCommon {
    /**
     * Replaces only the shared parts, so the ad-loaded flag and environment carry over unchanged.
     */
    override fun copyCommon(common: CommonState, childrenViewState: CommonViewState) =
        copy(commonState = common, childrenViewState = childrenViewState)
}

/*
 * Model state for the landing screen: the shared common state plus whether the help carousel is
 * shown.
 */
package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class AgeVerificationLandingModelState(
    override val commonState: CommonState,
    val showHelpCarousel: Boolean,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

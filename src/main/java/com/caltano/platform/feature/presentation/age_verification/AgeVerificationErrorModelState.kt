/*
 * Model state for the age verification error screen, holding only the shared common state.
 */
package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

internal data class AgeVerificationErrorModelState(
    override val commonState: CommonState,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

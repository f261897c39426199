/*
 * Holds the push prompt's model state: shared common state, the opt-in request status and whether
 * permission is granted.
 */
package com.caltano.platform.feature.identity.presentation.pushnotificationprompt

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class PushNotificationPromptModelState(
    override val commonState: CommonState,
    val optInRequestStatus: OptInRequestStatus,
    val permissionGranted: Boolean,
) : StateCommon {
    /**
     * Returns a copy with only commonState replaced, so optInRequestStatus and permissionGranted
     * carry over unchanged.
     */
    override fun copyCommon(commonState: CommonState): PushNotificationPromptModelState {
        return copy(commonState = commonState)
    }
}

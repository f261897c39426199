/*
 * Holds the delete-account model state, which is the shared common state plus the request status.
 * copyCommon swaps only the common part and keeps the status unchanged.
 */
package com.caltano.platform.feature.identity.presentation.deleteaccount

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

internal data class DeleteAccountModelState(
    override val commonState: CommonState,
    val deleteAccountRequestStatus: DeleteAccountRequestStatus
) : StateCommon {
    override fun copyCommon(commonState: CommonState): DeleteAccountModelState {
        return this.copy(commonState = commonState)
    }
}

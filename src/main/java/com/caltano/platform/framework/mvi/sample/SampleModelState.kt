/*
 * Holds the sample login screen's model state alongside the shared common state.
 */
package com.caltano.platform.framework.mvi.sample

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class SampleModelState(
    val email: String = "",
    val password: String = "",

    val loginInProgress: Boolean = false,
    val error: LoginError.InvalidEmail? = null,

    override val commonState: CommonState
) : StateCommon {
    /**
     * Swaps only the common state; email, password, progress and error carry over.
     */
    override fun copyCommon(commonState: CommonState): SampleModelState = copy(commonState = commonState)
}

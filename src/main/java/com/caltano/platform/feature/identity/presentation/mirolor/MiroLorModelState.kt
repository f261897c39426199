/*
 * Immutable screen state pairing the shared common state with the input text, pending focus,
 * skip-confirmation, input-error and loading flags; copyCommon swaps only the common part.
 */
package com.caltano.platform.feature.identity.presentation.mirolor

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class MiroLorModelState(
    override val commonState: CommonState,
    val input: String,
    val pendingInputFocus: Boolean,
    val showSkipConfirmation: Boolean = false,
    val isSettingUpAnonymous: Boolean,
    val showInputError: Boolean,
    val isContinueLoading: Boolean,
) : StateCommon {
    /**
     * Uses the data class copy, so every screen-specific field is kept unchanged when common state
     * is replaced.
     */
    override fun copyCommon(commonState: CommonState): StateCommon = this.copy(
        commonState = commonState,
    )
}

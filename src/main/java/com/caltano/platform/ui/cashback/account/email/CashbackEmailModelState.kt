/*
 * Holds the email text, its validity flag, an optional save state and the shared common state.
 */
package com.caltano.platform.ui.cashback.account.email

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

public data class CashbackEmailModelState(
    override val commonState: CommonState,
    val email: String,
    val saveEmailState: EmailSaveState?,
    val isValidEmail: Boolean,
) : StateCommon {
    /**
     * Replaces only the common state and keeps the email fields unchanged.
     */
    override fun copyCommon(commonState: CommonState): CashbackEmailModelState =
        copy(commonState = commonState)
}

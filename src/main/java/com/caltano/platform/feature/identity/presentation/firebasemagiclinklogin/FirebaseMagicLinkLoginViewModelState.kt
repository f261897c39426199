/*
 * Holds the login screen's internal state: the typed email and its error, the continue,
 * anonymous-setup and sent flags, a resend timer value and a reason for a failed skip.
 */
package com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin

import com.caltano.platform.domain.auth.UnauthenticatedReason
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class FirebaseMagicLinkLoginViewModelState(
    val email: String,
    val emailError: String?,
    val canContinue: Boolean,
    val timeUntilResend: Long,
    val isSettingUpAnonymous: Boolean,
    val skipFailedWithUnauthenticatedReason: UnauthenticatedReason?,
    val emailSent: Boolean,
    override val commonState: CommonState,
) : StateCommon {
    /**
     * Returns a copy with only the common state swapped, typed as Any.
     */
    override fun copyCommon(commonState: CommonState): Any = copy(commonState = commonState)
}

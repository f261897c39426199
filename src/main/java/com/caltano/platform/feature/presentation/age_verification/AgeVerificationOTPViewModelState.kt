/*
 * Model state for the OTP step, holding the entered code, a verificationId, and the progress and
 * toast flags. Resend stays locked until unlockResendButton is set to true.
 */
package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class AgeVerificationOTPViewModelState(
    val code: String,
    val verificationId: String,
    val isVerifying: Boolean,
    val shouldShowErrorToast: Boolean,
    val unlockResendButton: Boolean = false,
    override val commonState: CommonState,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)
}

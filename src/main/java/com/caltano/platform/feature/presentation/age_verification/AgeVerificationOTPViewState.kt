/*
 * View state for the OTP screen: the code text field value, whether the user can continue, and the
 * verifying and error toast flags for the UI.
 */
package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

public data class AgeVerificationOTPViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,

    val code: String, // text field value
    val canContinue: Boolean,
    val isVerifying: Boolean,
    val shouldShowErrorToast: Boolean,
) : ScreenViewState<AgeVerificationOTPViewState>

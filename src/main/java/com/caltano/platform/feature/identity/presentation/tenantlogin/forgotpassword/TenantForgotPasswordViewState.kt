/*
 * Holds the immutable state the forgot-password screen renders: header and subheader text, states
 * for the resend-email and sign-in buttons, and an optional alert, plus the common and screen
 * states required by ScreenViewState.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin.forgotpassword

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState

/**
 * The alert state is nullable, so a state can carry no in-content alert at all.
 */
data class TenantForgotPasswordViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val headerText: String,
    val subHeaderText: String,
    val resendEmailButtonViewState: SwiftlyButtonViewState,
    val signInButtonViewState: SwiftlyButtonViewState,
    val inContentAlertViewState: InContentAlertViewState?,
) : ScreenViewState<TenantForgotPasswordViewState>

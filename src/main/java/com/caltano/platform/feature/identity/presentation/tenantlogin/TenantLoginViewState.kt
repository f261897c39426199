/*
 * Holds everything the tenant login screen renders as an immutable ScreenViewState: texts, input
 * and button states, an optional inline error, and the callbacks the UI calls for clicks and
 * password edits.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 * Suppresses the detekt LongParameterList warning for this flat constructor; the lambda fields are
 * part of equals, so two states built with new lambda instances compare unequal.
 */
@Suppress("LongParameterList")
internal data class TenantLoginViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    // Always null; kept so it shows in toString and hashCode
    val alertViewState: Nothing? = null,
    val headerText: String,
    val subHeaderText: String,
    val accountText: String,
    val passwordInputViewState: SwiftlyTextInputViewState,
    val continueButtonViewState: SwiftlyButtonViewState,
    val forgotPasswordButtonViewState: SwiftlyButtonViewState,
    val onForgotPasswordClick: () -> Unit,
    val onContinueClick: () -> Unit,
    val onPasswordChanged: (String) -> Unit,
    val inContentAlertViewState: InContentAlertViewState.Error?,
) : ScreenViewState<TenantLoginViewState>

/*
 * Holds one immutable snapshot of the code verification screen: the entered code, progress flags,
 * optional error alerts, view states for the code input and the two buttons, and the screen's
 * display texts. It implements ScreenViewState with its own type and overrides the two shared
 * common states, so a changed screen is produced by copying this class.
 */
package com.caltano.platform.feature.identity.presentation.codeverification

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 * The two alert fields are nullable and independent, so either error may be absent. canContinue
 * and isVerifying are stored flags, not derived here from code.
 */
data class CodeVerificationViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val code: String,
    val canContinue: Boolean,
    val isVerifying: Boolean,
    val showSkipError: InContentAlertViewState.Error?,
    val alertViewState: InContentAlertViewState.Error?,
    val codeInputViewState: SwiftlyTextInputViewState,
    val continueButtonViewState: SwiftlyButtonViewState,
    val identityCodeVerificationHeadlineText: String,
    val identityCodeVerificationMessageText: String,
    val identityCodeVerificationResendLabelText: String,
    val resendButtonViewState: SwiftlyButtonViewState,
) : ScreenViewState<CodeVerificationViewState>

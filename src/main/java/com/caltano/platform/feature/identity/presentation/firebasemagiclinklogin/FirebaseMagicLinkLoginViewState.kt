/*
 * Describes what the login screen renders: an optional skip error alert, the greeting and
 * informative texts, an optional email input and the submit button, alongside the common view and
 * screen state.
 */
package com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState

/**
 * Passes itself as the type argument of ScreenViewState, so generic framework code works with this
 * exact class.
 */
data class FirebaseMagicLinkLoginViewState(
    val showSkipError: InContentAlertViewState.Error?,
    val emailSignInGreeting: String,
    val emailSignInInformativeLabel: String,
    val emailInputViewState: SwiftlyTextInputViewState?,
    val submitButtonViewState: SwiftlyButtonViewState,
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
) : ScreenViewState<FirebaseMagicLinkLoginViewState>

/*
 * Describes what the OIDC login screen renders: the shared view and screen state together with the
 * state of its web view component.
 */
package com.caltano.platform.feature.identity.presentation.oidclogin

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyWebViewComponentViewState

/**
 * oidcViewState is nullable, so anything rendering this state has to handle there being no web
 * view state yet.
 */
data class OIDCLoginViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val oidcViewState: SwiftlyWebViewComponentViewState?,
) : ScreenViewState<OIDCLoginViewState>

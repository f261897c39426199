/*
 * Holds the splash screen's render state as an immutable ScreenViewState; every field has a
 * default, so SplashViewState() gives the standard logo and no environment label.
 */
package com.caltano.platform.feature.identity.presentation.splash

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyLogoType
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

/**
 * As a data class, copy can change one field, such as environment, and keep the rest.
 */
public data class SplashViewState(
    override val commonViewState: CommonViewState = CommonViewState(),
    override val commonScreenViewState: CommonScreenViewState = CommonScreenViewState(),
    val logoViewState: SwiftlyLogoViewState = SwiftlyLogoViewState(logoType = SwiftlyLogoType.Standard),
    val environment: SwiftlyTextViewState? = null,
) : ScreenViewState<SplashViewState>

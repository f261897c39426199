/*
 * View state that the interstitial ad screen renders: shared common and screen states plus an
 * optional logo and an optional environment text.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

/**
 * Passes itself as the type argument so generic screen code works with this concrete type.
 */
internal data class InterstitialAdViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,

    val logoViewState: SwiftlyLogoViewState?,
    val environment: SwiftlyTextViewState?,
) : ScreenViewState<InterstitialAdViewState>

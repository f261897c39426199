package com.caltano.platform.feature.identity.presentation.welcome

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState
import com.caltano.platform.ui.componentCore.InContentAlertViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyFixedSizeImageCarouselViewState
import com.caltano.platform.ui.componentCore.SwiftlyLogoViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState

/**
 * Immutable view state of the welcome screen.
 *
 * @param commonViewState [CommonViewState]
 * @param commonScreenViewState [CommonScreenViewState]
 * @param titleTextViewState [SwiftlyTextViewState]
 * @param carouselState [SwiftlyFixedSizeImageCarouselViewState] for the Image Carousel
 * @param getStartedButtonViewStates [SwiftlyButtonViewState]s
 * @param showSkipError the error alert to show, if any
 * @param logoViewState [SwiftlyLogoViewState]
 */
public data class WelcomeViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val titleTextViewState: SwiftlyTextViewState,
    val carouselState: SwiftlyFixedSizeImageCarouselViewState,
    val getStartedButtonViewStates: List<SwiftlyButtonViewState>,
    val showSkipError: InContentAlertViewState.Error?,
    val logoViewState: SwiftlyLogoViewState,
) : ScreenViewState<WelcomeViewState>

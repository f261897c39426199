/*
 * View state for the landing screen, exposing the common view parts and the help carousel flag
 * that the UI renders.
 */
package com.caltano.platform.feature.presentation.age_verification

import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ScreenViewState

public data class AgeVerificationLandingViewState(
    override val commonViewState: CommonViewState,
    override val commonScreenViewState: CommonScreenViewState,
    val showHelpCarousel: Boolean,
) : ScreenViewState<AgeVerificationLandingViewState>

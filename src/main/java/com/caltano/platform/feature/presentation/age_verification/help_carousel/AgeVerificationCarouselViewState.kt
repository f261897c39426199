/*
 * View-facing copy of the carousel state, built field by field in the view model's mapViewState,
 * with the common state mapped to its view form.
 */
package com.caltano.platform.feature.presentation.age_verification.help_carousel

import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon

data class AgeVerificationCarouselViewState(
    override val commonViewState: CommonViewState,
    val currentScreen: AgeVerificationCarouselScreen,
    val isFinalScreen: Boolean,
    val closeDialog: Boolean,
) : ViewStateCommon<AgeVerificationCarouselViewState>

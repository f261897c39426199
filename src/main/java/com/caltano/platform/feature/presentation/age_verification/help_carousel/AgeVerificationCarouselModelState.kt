/*
 * Model state for the age verification help carousel: the current screen plus final-screen and
 * close-dialog flags.
 */
package com.caltano.platform.feature.presentation.age_verification.help_carousel

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class AgeVerificationCarouselModelState(
    override val commonState: CommonState,
    val currentScreen: AgeVerificationCarouselScreen,
    val isFinalScreen: Boolean,
    val closeDialog: Boolean,
) : StateCommon {
    /**
     * Replaces only the common part, keeping the carousel fields.
     */
    override fun copyCommon(commonState: CommonState): AgeVerificationCarouselModelState {
        return copy(commonState = commonState)
    }
}

/*
 * Serializable badge view state; both fields have defaults, so it can be built with no arguments.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticIcon

import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyChallengeRewardBadgeViewState(
    override val id: String = "",
    val icon: SemanticIcon = SemanticIcon.TrophyFilled,
) : ViewState

/*
 * Serializable end-screen state that pairs an outcome flag with the semantic icon to display.
 */
package com.caltano.platform.feature.bralevo.presentation.upload

import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
data class EndStateViewState(
    val isSuccess: Boolean,
    val icon: SemanticIcon,
)

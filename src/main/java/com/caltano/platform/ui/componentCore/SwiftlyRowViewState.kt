package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

sealed class SwiftlyRowViewState {

    @Serializable
    class WithSubtitle(
        val id: String = "",
        val icon: SemanticIcon? = null,
        val iconTint: SemanticColor = SemanticColor.Unspecified,
        val labelText: String,
        val subtitleText: String,
        val showDivider: Boolean,
        val tapAction: @Contextual suspend () -> Unit
    ) : SwiftlyRowViewState()


    /**
     * This row has no tap action; interaction goes through toggleState.
     */
    @Serializable
    class WithToggle(
        val id: String = "",
        val icon: SemanticIcon? = null,
        val iconTint: SemanticColor = SemanticColor.Unspecified,
        val labelText: String,
        val toggleState: SwiftlyToggleViewState,
        val showDivider: Boolean
    ) : SwiftlyRowViewState()
}

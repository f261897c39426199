package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

/**
 * Represents the various types of row view states. Note that this is
 * a sealed class, so all types must be declared here. Also note that these classes are
 * annotated with [Serializable].
 */
@Serializable
sealed class SwiftlyRowViewState : ViewState {

    /**
     * Empty companion so that extension functions can be declared on
     * SwiftlyRowViewState.Companion.
     */
    companion object;

    /**
     * A null rowArrowIcon gives a null semanticRowArrowIcon, so no arrow icon is set.
     */
    @Serializable
    data class MultiLineLargeLabel(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        val labelColor: SemanticColor,
        val subtitleText: String,
        val rowArrowIcon: SwiftlyRowArrowIcon? = SwiftlyRowArrowIcon.Right,
        override val showDivider: Boolean,
        override val tapAction: (String) -> Unit,
    ) : SwiftlyRowViewState() {
        // Derived from rowArrowIcon, but still serialized when it differs from that default.
        val semanticRowArrowIcon: SemanticIcon? = rowArrowIcon?.let { toSemanticIcon(it) }

        /**
         * Returns a new instance in which only tapAction differs. Because copy runs the
         * constructor, semanticRowArrowIcon is computed again from rowArrowIcon.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): MultiLineLargeLabel =
            this.copy(tapAction = tapAction)
    }
}

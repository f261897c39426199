/*
 * Holds the serializable state for a tappable list row, where each sealed variant carries label,
 * icon, divider and callback data. copyTapAction lets callers swap only the callback.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyRowViewState : ViewState {

    abstract val id: String
    abstract val icon: SemanticIcon?
    abstract val iconTint: SemanticColor
    abstract val labelText: String
    abstract val showDivider: Boolean
    abstract val tapAction: (String) -> Unit

    /**
     * Returns a new state of the same variant with only the callback replaced, leaving the
     * receiver unchanged.
     */
    abstract fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState

    @Serializable
    data class WithExtraText(
        override val id: String = "",
        override val icon: SemanticIcon?,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        val trailingText: String,
        val textColor: SemanticColor? = null,
        override val showDivider: Boolean,
        // Function values are serialized polymorphically
        @Polymorphic
        override val tapAction: (id: String) -> Unit
    ) : SwiftlyRowViewState() {

        /**
         * Narrows the return type to WithExtraText, so callers keep trailingText and textColor
         * without casting.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): WithExtraText {
            return copy(tapAction = tapAction)
        }
    }
}

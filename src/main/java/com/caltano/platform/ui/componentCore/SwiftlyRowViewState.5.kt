/*
 * Describes serializable row view states that share an id, optional icon with tint, label text,
 * divider flag and a tap callback taking a String. Variants implement copyTapAction so callers can
 * replace the callback while keeping every other field.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyRowViewState : ViewState {

    public companion object

    public abstract val id: String

    public abstract val icon: SemanticIcon?

    public abstract val iconTint: SemanticColor

    public abstract val labelText: String

    public abstract val showDivider: Boolean

    public abstract val tapAction: (String) -> Unit

    /**
     * Returns a new state of the same variant with only the callback replaced.
     */
    public abstract fun copyTapAction(tapAction: (String) -> Unit): SwiftlyRowViewState

    /**
     * Only Right maps to ArrowExpand; any other arrow value yields null, so no icon is shown.
     */
    public fun SwiftlyRowArrowIcon.toSemanticIcon(): SemanticIcon? = when (this) {
        SwiftlyRowArrowIcon.Right -> SemanticIcon.ArrowExpand
        else -> null
    }

    @Serializable
    public data class MultiLineSmallLabel(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        public val labelColor: SemanticColor,
        public val subtitleText: String,
        public val rowArrowIcon: SwiftlyRowArrowIcon? = SwiftlyRowArrowIcon.Right,
        override val showDivider: Boolean,
        override val tapAction: (String) -> Unit,
    ) : SwiftlyRowViewState() {

        // Derived from rowArrowIcon; kept out of equals/hashCode/toString/copy but still serialized
        public val semanticRowArrowIcon: SemanticIcon? = rowArrowIcon?.toSemanticIcon()

        /**
         * Because copy reruns the constructor, semanticRowArrowIcon is recomputed from the copied
         * rowArrowIcon.
         */
        override fun copyTapAction(tapAction: (String) -> Unit): MultiLineSmallLabel =
            copy(tapAction = tapAction)
    }

}

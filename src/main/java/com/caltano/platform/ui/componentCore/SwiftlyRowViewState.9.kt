/*
 * Describes a tappable list row as a serializable sealed hierarchy, whose one variant adds an
 * optional subtitle, trailing text and an arrow choice. Callers swap the tap callback through
 * copyTapAction, which returns a copy and leaves the original unchanged.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Suppress("LongParameterList")
@Serializable
sealed class SwiftlyRowViewState : ViewState {

    abstract val id: String

    abstract val icon: SemanticIcon?

    abstract val iconTint: SemanticColor

    abstract val labelText: String

    abstract val showDivider: Boolean

    abstract val tapAction: ((String) -> Unit)

    abstract fun copyTapAction(tapAction: ((String) -> Unit)): SwiftlyRowViewState

    /**
     * The subtitle colour defaults to AdditionalFail, even when subtitleText is null.
     */
    @Serializable
    data class WithArrowTextAndSubtitle(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        val subtitleText: String? = null,
        val subtitleColor: SemanticColor? = SemanticColor.AdditionalFail,
        val trailingText: String? = null,
        val rowArrowIcon: SwiftlyRowArrowIcon = SwiftlyRowArrowIcon.Right,
        override val showDivider: Boolean,
        override val tapAction: ((String) -> Unit),
    ) : SwiftlyRowViewState() {

        /**
         * Because it is declared in the class body, it is left out of equals and copy parameters.
         * Each copy runs the constructor, so it is derived again from rowArrowIcon.
         */
        val semanticRowArrowIcon: SemanticIcon = toSemanticIcon(rowArrowIcon)

        override fun copyTapAction(tapAction: ((String) -> Unit)): WithArrowTextAndSubtitle =
            copy(tapAction = tapAction)
    }
}

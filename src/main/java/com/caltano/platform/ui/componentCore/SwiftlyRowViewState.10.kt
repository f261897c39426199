package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
sealed class SwiftlyRowViewState : ViewState {
    val semanticIcon: SemanticIcon? get() = when(this) {
        is Action -> this.rightIcon
        is WithChevron -> this.icon
    }
    abstract val iconTint: SemanticColor

    /**
     * A Row with icon and text and a right chevron arrow.
     *
     * @property id How this ViewState is identified. Defaults to an empty string.
     * @property icon The icon to show on the left side of the row.
     * @property labelText Label to show next to the icon.
     * @property trailingText Text shown on right side of row before icon.
     * @property rowArrowIcon Icon to show on right side of row.
     * @property showDivider When true, a divider row will be shown when drawn, otherwise will be hidden.
     * @property tapAction Action to execute when the row is tapped.
     */
    @Serializable
    data class WithChevron(
        override val id: String = "",
        override val icon: SemanticIcon? = null,
        override val iconTint: SemanticColor = SemanticColor.LayoutOnSurfaceSecondary,
        override val labelText: String,
        val trailingText: String? = null,
        val rowArrowIcon: SwiftlyRowArrowIcon = SwiftlyRowArrowIcon.Right,
        override val showDivider: Boolean,
        override val tapAction: (String) -> Unit,
    ): SwiftlyRowViewState() {
        /**
         * Derived once from rowArrowIcon when the object is built. Because copy() runs the
         * constructor again, a copy with a different rowArrowIcon gets a matching value.
         */
        val semanticRowArrowIcon = rowArrowIcon.toSemanticIcon()
        /**
         * Returns a new WithChevron that keeps every other field, including id, and swaps only the
         * tap handler. The receiver is left unchanged.
         */
        override fun copyTapAction(tapAction: (id: String) -> Unit): WithChevron {
            return this.copy(tapAction = tapAction)
        }
    }

}

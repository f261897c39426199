/*
 * Describes a button as immutable data (content, style, state, size and optional click handler),
 * deriving enablement from state unless given, plus a factory for a placeholder button.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyButtonViewState(
    override val id: String = "",
    val content: SwiftlyButtonContent,
    val style: SwiftlyButtonStyle,
    val state: SwiftlyButtonState,
    val height: SwiftlyButtonHeight,
    val width: SwiftlyButtonWidth = SwiftlyButtonWidth.Fill,
    val isEnabled: Boolean = state in setOf(SwiftlyButtonState.Active, SwiftlyButtonState.Failed),
    val onClick: (() -> Unit)? = null
) : ViewState {

    companion object {
        /**
         * Builds a placeholder with empty text and Skeleton style; since Inactive is outside the
         * enabling set, isEnabled defaults to false, and width stays Fill.
         */
        fun skeleton(
            id: String = "",
            height: SwiftlyButtonHeight = SwiftlyButtonHeight.Tall
        ): SwiftlyButtonViewState {
            return SwiftlyButtonViewState(
                id = id,
                content = SwiftlyButtonContent.Text(""),
                style = SwiftlyButtonStyle.Skeleton,
                state = SwiftlyButtonState.Inactive,
                height = height
            )
        }
    }
}

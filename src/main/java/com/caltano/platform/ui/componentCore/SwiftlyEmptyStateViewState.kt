/*
 * Builds an empty-state view from an icon, its color, an optional title and body text, deriving
 * child display states with fixed typography once at construction; the raw inputs stay private, so
 * callers read only the derived states.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyEmptyStateViewState(
    override val id: String = "",
    private val icon: SemanticIcon,
    private val iconColor: SemanticColor,
    private val title: String? = null,
    private val text: String
) : ViewState {
    public companion object {
        /**
         * JvmStatic lets Java callers get the SemanticColor serializer without going through
         * Companion.
         */
        @JvmStatic public fun colorSerializer(): KSerializer<*> = SemanticColor.serializer()
    }

    /**
     * The icon reuses this view's id.
     */
    val iconState: SwiftlyIconViewState = SwiftlyIconViewState(
        id = id,
        icon = icon,
        typography = SemanticTypography.DisplayLargeSemibold,
        foregroundColor = iconColor
    )
    /**
     * A null title gives a null titleState.
     */
    val titleState: SwiftlyTextViewState? = title?.let {
        SwiftlyTextViewState(
            text = it,
            typography = SemanticTypography.DisplaySemibold,
            color = SemanticColor.LayoutOnSurface
        )
    }
    val textState: SwiftlyTextViewState = SwiftlyTextViewState(
        text = text,
        typography = SemanticTypography.BodyRegular,
        color = SemanticColor.LayoutOnSurface
    )
}

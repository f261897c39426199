/*
 * Serializable state for an instruction row that derives a decorator state and a subtitle text
 * state from its two strings.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import kotlinx.serialization.Serializable

@Serializable
public data class SwiftlyInstructionViewState(
    override val id: String = "",
    public val decoratorText: String,
    public val trailingText: String,
    public val isSkeleton: Boolean = false,
) : ViewState {
    /**
     * Getter without a backing field, so each read builds a fresh state and serialization skips
     * it.
     */
    public val decoratorViewState: SwiftlyDecoratorViewState
        get() = SwiftlyDecoratorViewState(style = SwiftlyDecoratorStyle.Primary(leadingText = decoratorText))

    /**
     * Only the text state receives isSkeleton; the decorator gets none.
     */
    public val textViewState: SwiftlyTextViewState
        get() = SwiftlyTextViewState(
            semanticText = SemanticText.Raw(trailingText),
            typography = SemanticTypography.SubtitleMedium,
            semanticColor = SemanticColor.LayoutOnSurface,
            skeleton = isSkeleton
        )
}

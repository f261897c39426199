/*
 * Holds a serializable balance card's state and builds child view states on each read: a bordered
 * surface background, an optional divider, and title and subtitle texts. The title and subtitle
 * texts are private, so callers reach them only through the derived text states. These getters
 * have no backing field, so they take no part in equality or serialization.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import java.util.UUID
import kotlinx.serialization.Serializable

@Serializable
public data class SwiftlyBalanceCoreViewState(
    override val id: String = UUID.randomUUID().toString(),
    private val titleText: SemanticText,
    private val subtitleText: SemanticText,
    val style: SwiftlyBalanceCoreStyle,
    val isSkeleton: Boolean = false,
) : ViewState {

    /**
     * Each read builds a new instance with a fresh random id, so two reads never give equal
     * states.
     */
    val backgroundViewState: SwiftlyBackgroundViewState
        get() = SwiftlyBackgroundViewState(
            id = UUID.randomUUID().toString(),
            backgroundColor = SemanticColor.LayoutSurfaceHigh,
            borderColor = SemanticColor.LayoutStrokes,
            borderWidth = BorderWidthStyle.ThinBorder,
            cornerRadius = CornerRadiusStyle.StandardRadius,
        )

    /**
     * Null when style.showDivider is false, so no divider is built.
     */
    val dividerViewState: SwiftlyDividerViewState?
        get() = if (style.showDivider) {
            SwiftlyDividerViewState()
        } else {
            null
        }

    /**
     * isSkeleton passes to both text states, so the title and subtitle always switch to
     * placeholders together.
     */
    val titleViewState: SwiftlyTextViewState
        get() = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = titleText,
            typography = SemanticTypography.DisplaySemibold,
            semanticColor = SemanticColor.AccentsAccent,
            skeleton = isSkeleton,
        )

    val subtitleViewState: SwiftlyTextViewState
        get() = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = subtitleText,
            typography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.LayoutOnSurface,
            skeleton = isSkeleton,
        )
}

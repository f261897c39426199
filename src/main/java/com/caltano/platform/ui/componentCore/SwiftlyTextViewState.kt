/*
 * Describes a serializable text element: its text, typography and colour, plus a highlight flag
 * that changes how it is drawn. When isHighlighted is true, backgroundViewState, padding and color
 * are computed at construction into a rounded highlight surface, small padding and a matching
 * on-surface colour. The two deprecated constructors pass through to the primary one. The
 * companion builds a placeholder skeleton instance.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class SwiftlyTextViewState(
    override val id: String = "",
    val semanticText: SemanticText,
    val typography: SemanticTypography,
    private val semanticColor: SemanticColor,
    private val isHighlighted: Boolean = false,
    val skeleton: Boolean = false,
) : ViewState {
    /**
     * Passes the old color argument on as semanticColor. isHighlighted keeps its false default, so
     * objects made this way never get highlight styling.
     */
    @Deprecated("Use the primary constructor instead")
    constructor(
        id: String = "",
        semanticText: SemanticText,
        typography: SemanticTypography,
        color: SemanticColor,
        skeleton: Boolean = false
    ) : this(
        id = id,
        semanticText = semanticText,
        typography = typography,
        semanticColor = color,
        skeleton = skeleton
    )

    /**
     * Wraps the plain string in SemanticText.Raw and calls the other deprecated constructor, so
     * this path also never highlights.
     */
    @Deprecated("Use SemanticText instead")
    constructor(
        id: String = "",
        text: String,
        typography: SemanticTypography,
        color: SemanticColor,
        skeleton: Boolean = false
    ) : this(
        id = id,
        semanticText = SemanticText.Raw(text),
        typography = typography,
        color = color,
        skeleton = skeleton
    )


    /**
     * Null when not highlighted, meaning no background is drawn behind the text.
     */
    val backgroundViewState = if (isHighlighted) {
        SwiftlyBackgroundViewState(
            backgroundColor = SemanticColor.PricesHighlightSurface,
            corners = Corners.All,
            cornerRadius = CornerRadiusStyle.MiniRadius,
        )
    } else {
        null
    }

    val padding = if (isHighlighted) SemanticPadding.Small else null


    /**
     * Highlighting replaces the colour that was passed in. For example, semanticColor =
     * LayoutOnSurface with isHighlighted = true gives PricesOnHighlightSurface.
     */
    val color = if (isHighlighted) SemanticColor.PricesOnHighlightSurface else semanticColor

    companion object {
        /**
         * Both semanticColorSerializer and colorSerializer return the SemanticColor serializer.
         */
        @JvmStatic fun semanticColorSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SemanticColor>()
        @JvmStatic fun paddingSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SemanticPadding>()
        @JvmStatic fun colorSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SemanticColor>()
        /**
         * Placeholder text in body typography with skeleton = true, for use before real content is
         * available.
         */
        fun skeleton(id: String = "") = SwiftlyTextViewState(
            id = id,
            semanticText = SemanticText.Raw("Lorem ipsum"),
            typography = SemanticTypography.BodyRegular,
            semanticColor = SemanticColor.LayoutOnSurface,
            skeleton = true
        )
    }
}

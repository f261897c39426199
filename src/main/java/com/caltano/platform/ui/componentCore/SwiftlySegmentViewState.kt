/*
 * Describes one selectable segment as serializable view state, deriving its look from the selected
 * flag and a private SegmentStyle. Background, border color and border weight each switch between
 * two fixed values on selected, and style converts the private style into the public
 * SwiftlySegmentStyle.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor

import kotlinx.serialization.Serializable

@Serializable
data class SwiftlySegmentViewState(
    override val id: String = "",
    private val internalStyle: SegmentStyle,
    val selected: Boolean,
) : ViewState {

    // Serialized, but not part of equals, hashCode, toString or copy
    val cornerRadius: CornerRadiusStyle = CornerRadiusStyle.StandardRadius

    /**
     * These getters have no backing field, so they are recomputed from selected on every read and
     * are not serialized.
     */
    val backgroundColor: SemanticColor
        get() = when (selected) {
            true -> SemanticColor.LayoutSurfaceHigh
            false -> SemanticColor.LayoutSurfaceMid
        }

    val borderColor: SemanticColor
        get() = when (selected) {
            true -> SemanticColor.AccentsPrimary
            false -> SemanticColor.LayoutStrokes
        }

    val borderWeight: BorderWidthStyle
        get() = when (selected) {
            true -> BorderWidthStyle.ThickBorder
            false -> BorderWidthStyle.ThinBorder
        }

    /**
     * Builds a new style object on each access. Only IconText receives selected; Image carries
     * just the image source.
     */
    val style: SwiftlySegmentStyle
        get() = when (internalStyle) {
            is SegmentStyle.IconText -> SwiftlySegmentStyle.IconText(
                icon = internalStyle.icon,
                iconTypography = internalStyle.iconTypography,
                textString = internalStyle.textString,
                textTypography = internalStyle.textTypography,
                selectedColor = internalStyle.selectedColor,
                restColor = internalStyle.restColor,
                selected = selected,
            )

            is SegmentStyle.Image -> SwiftlySegmentStyle.Image(source = internalStyle.image)
        }
}

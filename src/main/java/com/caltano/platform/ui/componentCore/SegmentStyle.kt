/*
 * Defines a serializable sealed set of segment styles, where each segment is either an icon with
 * text, carrying its own typography and two colors, or a single image.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import kotlinx.serialization.Serializable

/**
 * Represents different styles for segments components.
 */
@Serializable
sealed class SegmentStyle {
    /**
     * Only icon and textString are required, and the typography and both colors fall back to the
     * defaults shown.
     */
    @Serializable
    data class IconText(
        val icon: SemanticIcon,
        val iconTypography: SemanticTypography = SemanticTypography.TitleLargeMedium,
        val textString: String,
        val textTypography: SemanticTypography = SemanticTypography.SubtitleBold,
        val selectedColor: SemanticColor = SemanticColor.AccentsPrimary,
        val restColor: SemanticColor = SemanticColor.LayoutOnSurface,
    ) : SegmentStyle()

    /**
     * Holds only an image source, with no typography or color settings.
     */
    @Serializable
    data class Image(val image: SwiftlyImageSource) : SegmentStyle()
}

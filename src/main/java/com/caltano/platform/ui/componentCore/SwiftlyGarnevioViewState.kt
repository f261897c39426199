/*
 * Holds what is needed to render one garnevio tile and builds its child view states once, at
 * construction. The background reuses the tile's id with fixed surface colors, the title gets a
 * fresh random id, and any click callback becomes a no-argument listener.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon

import java.util.UUID

data class SwiftlyGarnevioViewState(
    override val id: String,
    val titleText: SemanticText,
    val icon: SemanticIcon?,
    val imageSource: SwiftlyImageSource?,
    val detailStyle: SwiftlyGarnevioDetailStyle?,
    val verticalConstraint: SwiftlyGarnevioVerticalConstraintStyle,
    val orientation: SwiftlyGarnevioOrientationStyle,
    val onClick: ((String) -> Unit)?,
    val isSkeleton: Boolean,
) : ViewState {
    /**
     * Reuses the garnevio's own id rather than generating a separate one.
     */
    val background: SwiftlyBackgroundViewState = SwiftlyBackgroundViewState(
        id,
        SemanticColor.LayoutSurfaceHigh,
        SemanticColor.LayoutStrokes,
        BorderWidthStyle.ThinBorder,
        Corners.All,
        CornerRadiusStyle.StandardRadius,
    )
    /**
     * A new random id is made for each instance, but data class equality ignores it because this
     * property is declared in the body rather than the constructor.
     */
    val text: SwiftlyTextViewState = SwiftlyTextViewState(
        UUID.randomUUID().toString(),
        titleText,
        SemanticTypography.SubtitleMedium,
        SemanticColor.LayoutOnSurface,
        false,
    )

    // Binds the garnevio's id to the click callback, if one is set.
    val onClickListener: (() -> Unit)? = onClick?.let { { it(id) } }
}

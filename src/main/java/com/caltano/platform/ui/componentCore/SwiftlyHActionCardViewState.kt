/*
 * Turns raw card content (image source, title, subtitle, button state) into a serializable view
 * state whose child view states are derived once, at construction, with fixed sizes, typography
 * and colors. The isSkeleton flag is passed to the image and both texts, so one flag switches the
 * whole card's content to skeleton rendering.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor

import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyHActionCardViewState(
    override val id: String = "",
    private val imageSource: SwiftlyImageSource,
    private val title: String,
    private val subtitle: String,
    val buttonViewState: SwiftlyButtonViewState,
    val isSkeleton: Boolean,
) : ViewState {
    /**
     * The image reuses the card id unchanged.
     */
    val imageViewState: SwiftlyImageViewState = SwiftlyImageViewState(
        id = id,
        source = imageSource,
        size = SwiftlyImageSize.ThreeXSmall,
        padding = SwiftlyImagePadding.None,
        background = SwiftlyImageBackground.Lightbox,
        skeleton = isSkeleton,
    )

    /**
     * Text ids append a suffix to the card id, so an id of "card" yields "cardtitle" here and
     * "cardsubtitle" below.
     */
    val titleViewState: SwiftlyTextViewState = SwiftlyTextViewState(
        text = title,
        typography = SemanticTypography.TitleMedium,
        color = SemanticColor.LayoutOnSurface,
        skeleton = isSkeleton,
        id = id + "title",
    )

    val subtitleViewState: SwiftlyTextViewState = SwiftlyTextViewState(
        text = subtitle,
        typography = SemanticTypography.CaptionRegular,
        color = SemanticColor.LayoutOnSurface,
        skeleton = isSkeleton,
        id = id + "subtitle",
    )

    /**
     * Uses no constructor values, so every card gets the same background, and isSkeleton does not
     * change it.
     */
    val background: SwiftlyBackgroundViewState = SwiftlyBackgroundViewState(
        backgroundColor = SemanticColor.LayoutSurfaceHigh,
        borderColor = SemanticColor.LayoutStrokes,
        borderWidth = BorderWidthStyle.ThinBorder,
        cornerRadius = CornerRadiusStyle.StandardRadius,
    )
}

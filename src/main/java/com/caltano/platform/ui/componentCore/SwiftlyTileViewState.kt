package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import kotlinx.serialization.Serializable

/**
 * View State for a Swiftly tile
 * @property id Optional ID that's used as the base for the icon id
 * @property text Text Value
 * @property imageSource Image to be displayed in the tile
 * @property size Standard Tile size options
 * @property showOutArrow Do we want to add an arrow-out indicator icon to the tile
 * @property skeleton Should the UI display skeletal typography and iconography
 * @property imageState Top level image state
 * @property textViewState Top level text state
 * @property icon Arrow-out icon state, present only when [showOutArrow] is set
 */
@Serializable
data class SwiftlyTileViewState(
    override val id: String = "",
    private val text: String,
    private val imageSource: SwiftlyImageSource?,
    private val size: SwiftlyTileSize = SwiftlyTileSize.ExtraSmall,
    private val showOutArrow: Boolean = false,
    val skeleton: Boolean = false,
) : ViewState {
    companion object {
        /**
         * Fixed text and image mean a skeleton tile always has content; size and arrow keep their
         * defaults.
         */
        fun skeleton(id: String = "") = SwiftlyTileViewState(
            id = id,
            text = "Lorem ipsum",
            imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
            skeleton = true
        )
    }

    /**
     * Built once from constructor values; copy() reruns the constructor, so changing size or
     * skeleton rebuilds it.
     */
    val imageState: SwiftlyImageViewState = SwiftlyImageViewState(
        source = imageSource,
        size = size.imageSize,
        padding = SwiftlyImagePadding.None,
        background = SwiftlyImageBackground.Clear,
        skeleton = skeleton,
    )

    /**
     * Shares the image's skeleton flag, so text and image switch to skeleton together.
     */
    val textViewState: SwiftlyTextViewState = SwiftlyTextViewState(
        text = text,
        typography = SemanticTypography.CaptionBold,
        color = SemanticColor.LayoutOnSurface,
        skeleton = skeleton,
    )

    /**
     * No backing field, so a new icon state is built on every read and kotlinx.serialization skips
     * it. It reuses the tile id as-is, so the default empty id gives an empty icon id.
     */
    val icon: SwiftlyIconViewState?
        get() = if (showOutArrow) {
            SwiftlyIconViewState(
                id,
                SemanticIcon.ArrowOut,
                SemanticTypography.CaptionBold,
                SemanticColor.AccentsPrimary
            )
        } else
            null
}

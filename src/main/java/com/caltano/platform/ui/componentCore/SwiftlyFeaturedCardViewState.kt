/*
 * Holds the data for a serializable featured card: title, description, image source and alignment,
 * an optional icon and a click callback. The image view state is rebuilt from these fields on each
 * read. The companion object builds a placeholder card with skeleton set.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.resources.images.SemanticImage
import kotlinx.serialization.Serializable

@Serializable
data class SwiftlyFeaturedCardViewState(
    override val id: String = "",
    val title: String,
    val description: String,
    val imageSource: SwiftlyImageSource,
    val imageAlignment: ImageHorizontalAlignment,
    val icon: SemanticIcon? = SemanticIcon.ArrowOut,
    val onClick: (String) -> Unit = { },
    val skeleton: Boolean = false
) : ViewState {

    // A new instance is built on every access, always Medium with no padding, and carries the
    // card's skeleton flag so the image shows its placeholder too.
    val image: SwiftlyImageViewState
        get() = SwiftlyImageViewState(
            source = imageSource,
            size = SwiftlyImageSize.Medium,
            padding = SwiftlyImagePadding.None,
            skeleton = skeleton
        )

    companion object {
        // Exposes the SemanticIcon and ImageHorizontalAlignment serializers as JVM static methods.
        @JvmStatic public fun semanticIconSerializer(): KSerializer<*> = SemanticIcon.serializer()
        @JvmStatic public fun imageAlignmentSerializer(): KSerializer<*> = ImageHorizontalAlignment.serializer()
        // The title is four runs of five underscores (23 characters) and the description is ten
        // runs (59 characters), with no icon and skeleton set to true.
        fun skeleton(id: String = ""): SwiftlyFeaturedCardViewState = SwiftlyFeaturedCardViewState(
            id = id,
            title = "_".repeat(5) + " " + "_".repeat(5) + " " + "_".repeat(5) + " " + "_".repeat(5),
            description = "_".repeat(5) + " " + "_".repeat(5) + " " + "_".repeat(5) + " " + "_".repeat(5) + " " + "_".repeat(5)
                    + " " + "_".repeat(5) + " " + "_".repeat(5) + " " + "_".repeat(5) + " " + "_".repeat(5) + " " + "_".repeat(5),
            imageSource = SwiftlyImageSource.Semantic(SemanticImage.SwiftlyProductImage),
            imageAlignment = ImageHorizontalAlignment.Right,
            icon = null,
            skeleton = true,
        )
    }
}

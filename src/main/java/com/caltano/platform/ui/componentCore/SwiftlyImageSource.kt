package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.images.SemanticImage
import kotlinx.serialization.Serializable

/**
 * Subclasses carry a type tag defaulting to their qualified class name; renaming or moving one
 * breaks decoding.
 */
@Serializable
sealed class SwiftlyImageSource {
    /**
     * Entries are encoded by name; renaming one breaks decoding of already encoded values.
     */
    @Serializable
    enum class ImageType {
        Generic,
        ImageEngine,
    }

    /**
     * Loads an image from a URL represented as a [String].
     */
    @Serializable
    data class Remote(
        val urlString: String,
        val imageType: ImageType = ImageType.ImageEngine,
        /**
         * A multiplier to apply to the image size.
         */
        val sizeMultiplier: Float = 1.0f,
    ) : SwiftlyImageSource()

    /**
     * Loads an image represented by the original image data.
     */
    @Serializable
    data class Raw(
        val data: ByteArray,
    ) : SwiftlyImageSource()

    /**
     * Loads an image by its semantic naming.
     */
    @Serializable
    data class Semantic(
        val semanticImage: SemanticImage,
    ) : SwiftlyImageSource()
}

/*
 * Describes a serializable narrative block made of an optional image, a title, a description and a
 * skeleton flag. The image state is derived from the constructor fields when the object is built.
 * Equality, hash and string form are written by hand over the constructor fields alone, and these
 * explicit versions take the place of the ones a data class would generate.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.Serializable

/**
 * A narrative component
 */
@Serializable
public data class SwiftlyNarrativeViewState(
    override val id: String = "",
    private val image: SwiftlyImageSource?,
    public val titleText: String,
    public val descriptionText: String,
    public val skeleton: Boolean = false,
) : ViewState {
    /**
     * Null when image is null; otherwise wraps it with this block's id and skeleton flag at a
     * fixed extra-small size, small padding and clear background.
     */
    public val imageState: SwiftlyImageViewState? = image?.let {
        SwiftlyImageViewState(
            id = id,
            source = it,
            size = SwiftlyImageSize.XSmall,
            padding = SwiftlyImagePadding.Small,
            background = SwiftlyImageBackground.Clear,
            skeleton = skeleton
        )
    }

    /**
     * imageState is not compared, since it follows from image, id and skeleton.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwiftlyNarrativeViewState) return false

        if (id != other.id) return false
        if (image != other.image) return false
        if (titleText != other.titleText) return false
        if (descriptionText != other.descriptionText) return false
        if (skeleton != other.skeleton) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = id.hashCode()
        // A null image adds 0 to the hash.
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + titleText.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + skeleton.hashCode()
        return result
    }

    override fun toString(): String {
        return "SwiftlyNarrativeViewState(id=$id, image=$image, titleText=$titleText, descriptionText=$descriptionText, skeleton=$skeleton)"
    }

    public companion object Companion {
        /**
         * Builds a placeholder with skeleton set, no image (so imageState is null) and fixed
         * filler texts that give the loading shape some width.
         */
        public fun skeleton(
            id: String,
        ): SwiftlyNarrativeViewState = SwiftlyNarrativeViewState(
            id = id,
            image = null,
            titleText = "Skeleton Skeleton",
            descriptionText = "Skeleton Skeleton Skel",
            skeleton = true,
        )
    }
}

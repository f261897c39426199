/*
 * Supplies three ready-made OldSwiftlySelmeTorViewState samples through a companion object, so
 * callers reach them as OldFakeSelmeTorViewState.shortImageState and so on. The short and tall
 * samples differ only in id and remote image URL. They share the same description, price and
 * caveat texts and have isSkeleton false. The skeleton sample sets isSkeleton true and fills every
 * text with repeated "W" characters.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText

/**
 * The class has no members outside its companion and is abstract, so it is never constructed; it
 * only groups the samples.
 */
public abstract class OldFakeSelmeTorViewState {

    public companion object {
        /**
         * Each sample is built once when the companion initializes, and every caller gets that
         * same instance; its properties are vals.
         */
        public val shortImageState: OldSwiftlySelmeTorViewState = OldSwiftlySelmeTorViewState(
            id = "Short Image",  // how are we supposed to use this?
            imageSource = SwiftlyImageSource.Remote(
                urlString = "https://picsum.photos/343/188",
                SwiftlyImageSource.ImageType.Generic
            ),

            descriptionText = SemanticText.Raw(
                text = "Here is where the product name along with it's description will be when it is taken from the flyer"
            ),

            priceText = SemanticText.Raw(
                text = "$9.99"
            ),

            caveatText = SemanticText.Raw(
                text = "Warning this product is known to cause dilations in time and space that may be disconcerting to some users."
            ),

            isSkeleton = false
        )

        /**
         * Only the id and the image URL path differ from shortImageState, so the two compare
         * unequal through those two fields alone.
         */
        public val tallImageState: OldSwiftlySelmeTorViewState = OldSwiftlySelmeTorViewState(
            id = "Tall Image",
            imageSource = SwiftlyImageSource.Remote(
                urlString = "https://picsum.photos/343/457",
                SwiftlyImageSource.ImageType.Generic
            ),

            descriptionText = SemanticText.Raw(
                text = "Here is where the product name along with it's description will be when it is taken from the flyer"
            ),

            priceText = SemanticText.Raw(
                text = "$9.99"
            ),

            caveatText = SemanticText.Raw(
                text = "Warning this product is known to cause dilations in time and space that may be disconcerting to some users."
            ),

            isSkeleton = false
        )

        /**
         * The texts are filler of 24, 8 and 24 "W" characters, not real copy, and the image URL
         * carries a single path number.
         */
        public val skeletonState: OldSwiftlySelmeTorViewState = OldSwiftlySelmeTorViewState(
            id = "Skeleton",
            imageSource = SwiftlyImageSource.Remote(
                urlString = "https://picsum.photos/375",
                SwiftlyImageSource.ImageType.Generic
            ),

            descriptionText = SemanticText.Raw(
                text = "W".repeat(24)
            ),

            priceText = SemanticText.Raw(
                text = "W".repeat(8)
            ),

            caveatText = SemanticText.Raw(
                text = "W".repeat(24)
            ),

            isSkeleton = true
        )
    }
}

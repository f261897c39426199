/*
 * Holds the display state for an eligibility list: a fixed headline plus one entry per program.
 * Each entry turns its remote image source into an extra-small, unpadded lightbox image view
 * state. Equality and hashing are written by hand and cover only constructor inputs and constant
 * fields, so derived states such as the headline and image view state never affect comparison.
 */
package com.caltano.platform.ui.componentCore

public class SwiftlyProgramEligibilityViewState(public val eligibleFor: List<EligibleForViewState>) : ViewState {
    override val id: String = ""

    /**
     * Constant true for every instance, yet still included in equals, hashCode and toString.
     */
    val shouldPrecacheImages: Boolean = true

    public val headlineText: String = "Eligible For"

    /**
     * Built once from headlineText at construction and left out of equals and hashCode, since it
     * always follows headlineText.
     */
    public val headline: SwiftlyHeadlineViewState.Simple = SwiftlyHeadlineViewState.Simple(
        title = headlineText,
    )

    public class EligibleForViewState(
        public val imageSource: SwiftlyImageSource.Remote,
        public val titleText: String,
    ) : ViewState {
        override val id: String = ""

        public val imageViewState: SwiftlyImageViewState = SwiftlyImageViewState(
            source = imageSource,
            size = SwiftlyImageSize.XSmall,
            padding = SwiftlyImagePadding.None,
            background = SwiftlyImageBackground.Lightbox,
        )

        // Compares on image source and title; imageViewState is skipped because it is derived
        // entirely from imageSource with fixed size, padding and background.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EligibleForViewState) return false
            return id == other.id && imageSource == other.imageSource && titleText == other.titleText
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + imageSource.hashCode()
            result = 31 * result + titleText.hashCode()
            return result
        }

        override fun toString(): String {
            return "EligibleForViewState(id=$id, imageSource=$imageSource, titleText=$titleText)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwiftlyProgramEligibilityViewState) return false
        // List equality is element-wise, so two states match only when their entries agree in the
        // same order under EligibleForViewState.equals.
        return id == other.id &&
                headlineText == other.headlineText &&
                eligibleFor == other.eligibleFor &&
                shouldPrecacheImages == other.shouldPrecacheImages
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + headlineText.hashCode()
        result = 31 * result + eligibleFor.hashCode()
        result = 31 * result + shouldPrecacheImages.hashCode()
        return result
    }

    override fun toString(): String {
        return "SwiftlyProgramEligibilityViewState(id=$id, headlineText=$headlineText, eligibleFor=$eligibleFor, shouldPrecacheImages=$shouldPrecacheImages)"
    }
}

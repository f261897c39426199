/*
 * Models the price area of a product tile as a closed set of variants, each of which turns its
 * plain strings into ready-made SwiftlyTextViewState objects with fixed typography and colour. A
 * renderer can branch over the sealed class with a when and read the prebuilt states instead of
 * the raw strings. Each state is built once, in a property initializer when the variant is
 * constructed, and gets a fresh random UUID as its id. Optional inputs produce null states, so
 * those rows can be skipped rather than drawn as empty text.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.rawValue
import java.util.UUID

/**
 * Because the states are body properties, data class equals, hashCode and copy look only at the
 * constructor arguments: two equal styles hold states with different ids, and copy rebuilds every
 * state with new ids.
 */
sealed class SwiftlyIxmeTorPriceStyle {
    data class StoreNotSelected(
        val semanticText: SemanticText
    ) : SwiftlyIxmeTorPriceStyle() {
        /**
         * rawText exposes the resolved raw value next to the view state built from the same
         * semanticText.
         */
        val rawText = semanticText.rawValue()
        val textState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = semanticText,
            typography = SemanticTypography.TitleMedium,
            semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
            skeleton = false
        )
    }

    data class TextValue(
        val semanticText: SemanticText?
    ) : SwiftlyIxmeTorPriceStyle() {
        /**
         * With a null semanticText both rawText and textState are null; with a value they match
         * the StoreNotSelected styling exactly.
         */
        val rawText = semanticText?.rawValue()
        val textState = semanticText?.let { text ->
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = text,
                typography = SemanticTypography.TitleMedium,
                semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                skeleton = false
            )
        }
    }

    data class RegularPrice(
        val priceText: String
    ) : SwiftlyIxmeTorPriceStyle() {
        /**
         * The positional false fills the parameter slot that receives isHighlighted in the other
         * variants, so a regular price is never highlighted and skeleton falls back to its
         * default.
         */
        val priceState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(priceText),
            typography = SemanticTypography.TitleBold,
            semanticColor = SemanticColor.LayoutOnSurface,
            false
        )
    }

    /**
     * Shows a discount: priceText is struck through in the secondary colour while newPriceText is
     * the large accent figure, the only state in this variant that follows isHighlighted.
     */
    data class NewPrice(
        val priceText: String,
        val newPriceText: String,
        val qualificationText: String?,
        val validityText: String?,
        val isHighlighted: Boolean
    ) : SwiftlyIxmeTorPriceStyle() {
        val priceState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(priceText),
            typography = SemanticTypography.SubtitleRegularStrikethrough,
            semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
            skeleton = false
        )
        val newPriceState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(newPriceText),
            typography = SemanticTypography.TitleLargeHeavy,
            semanticColor = SemanticColor.AccentsAccent,
            isHighlighted,
            skeleton = false
        )
        /**
         * qualificationState and validityState are null when their text is null, e.g.
         * NewPrice("4.99", "3.99", null, "Until Sunday", false) yields a validity row but no
         * qualification row.
         */
        val qualificationState = qualificationText?.let { text ->
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = SemanticText.Raw(text),
                typography = SemanticTypography.SubtitleBold,
                semanticColor = SemanticColor.AccentsAccent,
                skeleton = false
            )
        }
        val validityState = validityText?.let { text ->
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = SemanticText.Raw(text),
                typography = SemanticTypography.CaptionRegular,
                semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                skeleton = false
            )
        }
    }

    /**
     * Like NewPrice, but promoText is required and drawn with the same style and highlight as the
     * new price, and there is no qualification row.
     */
    data class DiscountQualified(
        val priceText: String,
        val newPriceText: String,
        val promoText: String,
        val validityText: String?,
        val isHighlighted: Boolean
    ) : SwiftlyIxmeTorPriceStyle() {
        val priceState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(priceText),
            typography = SemanticTypography.SubtitleRegularStrikethrough,
            semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
            skeleton = false
        )
        val newPriceState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(newPriceText),
            typography = SemanticTypography.TitleLargeHeavy,
            semanticColor = SemanticColor.AccentsAccent,
            isHighlighted,
            skeleton = false
        )
        val promoState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(promoText),
            typography = SemanticTypography.TitleLargeHeavy,
            semanticColor = SemanticColor.AccentsAccent,
            isHighlighted,
            skeleton = false
        )
        val validityState = validityText?.let { text ->
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = SemanticText.Raw(text),
                typography = SemanticTypography.CaptionRegular,
                semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                skeleton = false
            )
        }
    }

    /**
     * Unlike the two discount variants, the base price here keeps the RegularPrice style without
     * strikethrough, while the promotion text beside it carries the accent colour and the
     * highlight.
     */
    data class OnPromotion(
        val priceText: String,
        val promoText: String,
        val qualificationText: String?,
        val validityText: String?,
        val isHighlighted: Boolean
    ) : SwiftlyIxmeTorPriceStyle() {
        val priceState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(priceText),
            typography = SemanticTypography.TitleBold,
            semanticColor = SemanticColor.LayoutOnSurface,
            skeleton = false
        )
        val promoState = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(promoText),
            typography = SemanticTypography.TitleLargeHeavy,
            semanticColor = SemanticColor.AccentsAccent,
            isHighlighted,
            skeleton = false
        )
        val qualificationState = qualificationText?.let { text ->
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = SemanticText.Raw(text),
                typography = SemanticTypography.SubtitleBold,
                semanticColor = SemanticColor.AccentsAccent,
                skeleton = false
            )
        }
        val validityState = validityText?.let { text ->
            SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = SemanticText.Raw(text),
                typography = SemanticTypography.CaptionRegular,
                semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                skeleton = false
            )
        }
    }
}

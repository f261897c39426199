/*
 * Models the view state of a horizontal product card as a serializable sealed hierarchy whose
 * loaded branch has two variants, Qualified and Simple. Each variant takes raw strings and
 * semantic texts in its constructor and, during construction, turns them into ready-to-render text
 * view states with fixed typography and color. Each of those text view states gets a fresh random
 * UUID as its id. Equality, hashing and string output are hand-written over the constructor inputs
 * only, so the random ids never make two otherwise identical cards unequal.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Root of the card's states; every concrete card must be one of the nested variants, so a `when`
 * over it can be exhaustive.
 */
@Serializable
public sealed class SwiftlyHProductCardViewState : ViewState {

    /**
     * Loaded state of the horizontal product card
     */
    @Serializable
    public sealed class Loaded : SwiftlyHProductCardViewState() {

        /**
         * Card variant that adds an optional promo line and a highlight flag on top of everything
         * Simple carries. All derived text view states are computed once, in property
         * initializers, when the object is built.
         */
        @Serializable
        public class Qualified(
            override val id: String,
            override val imageSource: SwiftlyImageSource,
            override val flag: SwiftlyFlagViewState?,
            private val priceSemanticText: SemanticText,
            public val promoText: String?,
            private val productDescriptionSemanticText: SemanticText?,
            override val hasCoupons: Boolean,
            override val isSponsored: Boolean,
            private val aisleText: String?,
            override val addToListButtonViewState: SwiftlyButtonViewState?,
            override val cardAction: (String) -> Unit = {},
            override val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            override val dividerViewState: SwiftlyDividerViewState? = null,
            private val validDatesText: String? = null,
            private val currentPriceText: String? = null,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            private val isHighlighted: Boolean = false,
        ) : Loaded() {

            // Text view states derived from the raw texts, each with a fresh random id
            override val aisleTextViewState: SwiftlyTextViewState? = aisleText?.let {
                // Built only when aisleText is non-null, otherwise null. It is the only derived
                // text here that uses footnote typography and the secondary on-surface color; the
                // other texts use the primary on-surface color. A raw string is wrapped in
                // SemanticText.Raw so it can share the same text view state type as the semantic
                // inputs.
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    style = SemanticTypography.FootnoteMedium,
                    textColor = SemanticColor.LayoutOnSurfaceSecondary,
                )
            }

            // Null when currentPriceText is null. Otherwise it wraps the string as raw text in
            // caption style, separate from the bold main price below.
            override val currentPriceTextViewState: SwiftlyTextViewState? = currentPriceText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    style = SemanticTypography.CaptionMedium,
                    textColor = SemanticColor.LayoutOnSurface,
                )
            }

            // Unlike the string-based texts, the description already arrives as a SemanticText, so
            // it is passed through unchanged rather than wrapped in Raw. It is null when no
            // description was given.
            override val productDescriptionTextViewState: SwiftlyTextViewState? = productDescriptionSemanticText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = it,
                    style = SemanticTypography.CaptionMedium,
                    textColor = SemanticColor.LayoutOnSurface,
                )
            }

            // Null when validDatesText is null, which is also its default. Otherwise it is
            // caption-styled raw text.
            override val validDatesTextViewState: SwiftlyTextViewState? = validDatesText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    style = SemanticTypography.CaptionMedium,
                    textColor = SemanticColor.LayoutOnSurface,
                )
            }

            // Never null, because priceSemanticText is a required, non-null input. It is the only
            // derived text in TitleBold, making it the most prominent text on the card.
            override val priceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = priceSemanticText,
                style = SemanticTypography.TitleBold,
                textColor = SemanticColor.LayoutOnSurface,
            )

            // Public and not an override, so callers can reach it only through a Qualified
            // reference, not through the shared Loaded type. Null when promoText is null.
            public val promoTextViewState: SwiftlyTextViewState? = promoText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    style = SemanticTypography.CaptionMedium,
                    textColor = SemanticColor.LayoutOnSurface,
                )
            }

            // Compares the seventeen constructor inputs in declaration order and returns false on
            // the first mismatch. It never looks at the derived text view states, whose random ids
            // would make every pair of instances unequal. Because of the `is Qualified` check, a
            // Qualified card is never equal to a Simple one, even with matching fields.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Qualified) return false

                if (id != other.id) return false
                if (imageSource != other.imageSource) return false
                if (flag != other.flag) return false
                if (priceSemanticText != other.priceSemanticText) return false
                if (promoText != other.promoText) return false
                if (productDescriptionSemanticText != other.productDescriptionSemanticText) return false
                if (hasCoupons != other.hasCoupons) return false
                if (isSponsored != other.isSponsored) return false
                if (aisleText != other.aisleText) return false
                if (addToListButtonViewState != other.addToListButtonViewState) return false
                // The callback takes part in equality. Kotlin lambdas compare by identity, so two
                // cards built with separately created lambdas compare unequal even if the lambdas
                // behave the same.
                if (cardAction != other.cardAction) return false
                if (buttonOrStepper != other.buttonOrStepper) return false
                if (dividerViewState != other.dividerViewState) return false
                if (validDatesText != other.validDatesText) return false
                if (currentPriceText != other.currentPriceText) return false
                if (visibilityTrackerViewState != other.visibilityTrackerViewState) return false
                if (isHighlighted != other.isHighlighted) return false

                return true
            }

            // Combines the same fields that equals checks, in the same order, so equal instances
            // always hash alike. Each step multiplies the running value by 31 and adds the next
            // field's hash, with null fields counting as 0. For example, if id hashes to 2 and
            // imageSource to 5, the first step gives 31 * 2 + 5 = 67. Int overflow simply wraps
            // around.
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + imageSource.hashCode()
                result = 31 * result + (flag?.hashCode() ?: 0)
                result = 31 * result + priceSemanticText.hashCode()
                result = 31 * result + (promoText?.hashCode() ?: 0)
                result = 31 * result + (productDescriptionSemanticText?.hashCode() ?: 0)
                result = 31 * result + hasCoupons.hashCode()
                result = 31 * result + isSponsored.hashCode()
                result = 31 * result + (aisleText?.hashCode() ?: 0)
                result = 31 * result + (addToListButtonViewState?.hashCode() ?: 0)
                // The lambda's identity hash is used here, matching the identity comparison in
                // equals.
                result = 31 * result + cardAction.hashCode()
                result = 31 * result + (buttonOrStepper?.hashCode() ?: 0)
                result = 31 * result + (dividerViewState?.hashCode() ?: 0)
                result = 31 * result + (validDatesText?.hashCode() ?: 0)
                result = 31 * result + (currentPriceText?.hashCode() ?: 0)
                result = 31 * result + (visibilityTrackerViewState?.hashCode() ?: 0)
                result = 31 * result + isHighlighted.hashCode()
                return result
            }

            // Prints every constructor input, the private ones included, in the same order as
            // equals. The derived text view states are left out, so the output stays stable across
            // instances despite their random ids.
            override fun toString(): String = buildString {
                append("Qualified")
                append("(id=$id")
                append(", imageSource=$imageSource")
                append(", flag=$flag")
                append(", priceSemanticText=$priceSemanticText")
                append(", promoText=$promoText")
                append(", productDescriptionSemanticText=$productDescriptionSemanticText")
                append(", hasCoupons=$hasCoupons")
                append(", isSponsored=$isSponsored")
                append(", aisleText=$aisleText")
                append(", addToListButtonViewState=$addToListButtonViewState")
                append(", cardAction=$cardAction")
                append(", buttonOrStepper=$buttonOrStepper")
                append(", dividerViewState=$dividerViewState")
                append(", validDatesText=$validDatesText")
                append(", currentPriceText=$currentPriceText")
                append(", visibilityTrackerViewState=$visibilityTrackerViewState")
                append(", isHighlighted=$isHighlighted")
                append(")")
            }
        }

        /**
         * Same card as Qualified minus promoText and isHighlighted. The derived text view states
         * are built in exactly the same way.
         */
        @Serializable
        public class Simple(
            override val id: String,
            override val imageSource: SwiftlyImageSource,
            override val flag: SwiftlyFlagViewState?,
            private val priceSemanticText: SemanticText,
            private val productDescriptionSemanticText: SemanticText?,
            override val hasCoupons: Boolean,
            override val isSponsored: Boolean,
            private val aisleText: String?,
            override val addToListButtonViewState: SwiftlyButtonViewState?,
            override val cardAction: (String) -> Unit = {},
            override val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            override val dividerViewState: SwiftlyDividerViewState? = null,
            private val validDatesText: String? = null,
            private val currentPriceText: String? = null,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        ) : Loaded() {

            // Text view states derived from the raw texts, each with a fresh random id
            override val aisleTextViewState: SwiftlyTextViewState? = aisleText?.let {
                // Built only when aisleText is non-null. It uses footnote typography and the
                // secondary on-surface color, exactly as in Qualified.
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    style = SemanticTypography.FootnoteMedium,
                    textColor = SemanticColor.LayoutOnSurfaceSecondary,
                )
            }

            override val currentPriceTextViewState: SwiftlyTextViewState? = currentPriceText?.let {
                // Null when currentPriceText is null. Otherwise it wraps the string as raw text in
                // caption style.
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    style = SemanticTypography.CaptionMedium,
                    textColor = SemanticColor.LayoutOnSurface,
                )
            }

            override val productDescriptionTextViewState: SwiftlyTextViewState? = productDescriptionSemanticText?.let {
                // The semantic description is passed through as is, without Raw wrapping, and
                // stays null when absent.
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = it,
                    style = SemanticTypography.CaptionMedium,
                    textColor = SemanticColor.LayoutOnSurface,
                )
            }

            override val validDatesTextViewState: SwiftlyTextViewState? = validDatesText?.let {
                // Built only when a valid-dates string is present. Otherwise it is null.
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    style = SemanticTypography.CaptionMedium,
                    textColor = SemanticColor.LayoutOnSurface,
                )
            }

            // Always present, because priceSemanticText is required. It uses bold title typography
            // for the main price.
            override val priceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = priceSemanticText,
                style = SemanticTypography.TitleBold,
                textColor = SemanticColor.LayoutOnSurface,
            )

            // Secondary constructor for callers that still pass plain strings. It wraps priceText
            // in SemanticText.Raw, and a null productDescriptionText stays null instead of
            // becoming an empty raw text. It takes no visibility tracker, so that field falls back
            // to its default of null.
            @Deprecated("Will be removed in the future. Use the SWL version that takes SemanticTexts.")
            public constructor(
                id: String,
                imageSource: SwiftlyImageSource,
                flag: SwiftlyFlagViewState?,
                priceText: String,
                productDescriptionText: String?,
                hasCoupons: Boolean,
                isSponsored: Boolean,
                aisleText: String?,
                addToListButtonViewState: SwiftlyButtonViewState?,
                cardAction: (String) -> Unit = {},
                buttonOrStepper: SwiftlyButtonOrStepperViewState?,
                dividerViewState: SwiftlyDividerViewState? = null,
                validDatesText: String? = null,
                currentPriceText: String? = null,
            ) : this(
                id = id,
                imageSource = imageSource,
                flag = flag,
                priceSemanticText = SemanticText.Raw(priceText),
                productDescriptionSemanticText = productDescriptionText?.let { SemanticText.Raw(it) },
                hasCoupons = hasCoupons,
                isSponsored = isSponsored,
                aisleText = aisleText,
                addToListButtonViewState = addToListButtonViewState,
                cardAction = cardAction,
                buttonOrStepper = buttonOrStepper,
                dividerViewState = dividerViewState,
                validDatesText = validDatesText,
                currentPriceText = currentPriceText,
            )

            // Checks the fifteen constructor inputs in declaration order. Derived text view states
            // are skipped, so their random ids do not affect equality. The `is Simple` check makes
            // a Simple card never equal to a Qualified one.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Simple) return false

                if (id != other.id) return false
                if (imageSource != other.imageSource) return false
                if (flag != other.flag) return false
                if (priceSemanticText != other.priceSemanticText) return false
                if (productDescriptionSemanticText != other.productDescriptionSemanticText) return false
                if (hasCoupons != other.hasCoupons) return false
                if (isSponsored != other.isSponsored) return false
                if (aisleText != other.aisleText) return false
                if (addToListButtonViewState != other.addToListButtonViewState) return false
                // Like Qualified, the callback compares by identity, so cards built with
                // separately created lambdas are unequal.
                if (cardAction != other.cardAction) return false
                if (buttonOrStepper != other.buttonOrStepper) return false
                if (dividerViewState != other.dividerViewState) return false
                if (validDatesText != other.validDatesText) return false
                if (currentPriceText != other.currentPriceText) return false
                if (visibilityTrackerViewState != other.visibilityTrackerViewState) return false

                return true
            }

            // Follows the same 31-multiplier fold over the same fields that equals compares, with
            // each null counted as 0. This keeps equal Simple instances hashing alike.
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + imageSource.hashCode()
                result = 31 * result + (flag?.hashCode() ?: 0)
                result = 31 * result + priceSemanticText.hashCode()
                result = 31 * result + (productDescriptionSemanticText?.hashCode() ?: 0)
                result = 31 * result + hasCoupons.hashCode()
                result = 31 * result + isSponsored.hashCode()
                result = 31 * result + (aisleText?.hashCode() ?: 0)
                result = 31 * result + (addToListButtonViewState?.hashCode() ?: 0)
                result = 31 * result + cardAction.hashCode()
                result = 31 * result + (buttonOrStepper?.hashCode() ?: 0)
                result = 31 * result + (dividerViewState?.hashCode() ?: 0)
                result = 31 * result + (validDatesText?.hashCode() ?: 0)
                result = 31 * result + (currentPriceText?.hashCode() ?: 0)
                result = 31 * result + (visibilityTrackerViewState?.hashCode() ?: 0)
                return result
            }

            // The labels for the two semantic texts read priceText and productDescriptionText,
            // matching the deprecated constructor's parameter names rather than the property
            // names. The values printed are still the SemanticText objects.
            override fun toString(): String = buildString {
                append("Simple")
                append("(id=$id")
                append(", imageSource=$imageSource")
                append(", flag=$flag")
                append(", priceText=$priceSemanticText")
                append(", productDescriptionText=$productDescriptionSemanticText")
                append(", hasCoupons=$hasCoupons")
                append(", isSponsored=$isSponsored")
                append(", aisleText=$aisleText")
                append(", addToListButtonViewState=$addToListButtonViewState")
                append(", cardAction=$cardAction")
                append(", buttonOrStepper=$buttonOrStepper")
                append(", dividerViewState=$dividerViewState")
                append(", validDatesText=$validDatesText")
                append(", currentPriceText=$currentPriceText")
                append(", visibilityTrackerViewState=$visibilityTrackerViewState")
                append(")")
            }
        }
    }

}

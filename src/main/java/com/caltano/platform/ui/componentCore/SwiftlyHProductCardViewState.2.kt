/*
 * Models the UI state of a horizontal product card as a sealed hierarchy: a Skeleton placeholder
 * that carries only an id, or one of four Loaded variants (Discount, Qualified, Simple, Text).
 * Each Loaded variant fills the same abstract slots from its own inputs, building
 * SwiftlyTextViewState values with fixed typography and colors or pinning unused slots to null.
 * The coupon and sponsored labels are computed in Loaded from the hasCoupons and isSponsored flags
 * that every variant supplies. A renderer can read the shared slots without knowing which variant
 * it holds, and only needs to branch for variant-only fields such as newPriceTextViewState or
 * unitTextViewState.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.rawValue
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Because the hierarchy is sealed, a `when` over it only has to cover Skeleton and the four Loaded
 * subclasses shown here.
 */
@Serializable
sealed class SwiftlyHProductCardViewState : ViewState {
    /**
     * Each variant supplies the id. Where a default exists, it is a fresh random UUID per
     * instance, so two cards built without an explicit id never share one.
     */
    abstract val id: String

    /**
     * Placeholder with no content. Three skeletons created without ids get three distinct ids, so
     * they can sit side by side in a keyed list.
     */
    @Serializable
    class Skeleton(override val id: String = UUID.randomUUID().toString()) : SwiftlyHProductCardViewState()

    /**
     * Groups every variant that has content. Nullable slots mean "do not show", and some
     * subclasses narrow them to non-null.
     */
    @Serializable
    sealed class Loaded : SwiftlyHProductCardViewState() {
        abstract override val id: String

        /**
         * Not nullable, so every loaded variant must provide an image source, including Text.
         */
        abstract val imageSource: SwiftlyImageSource
        abstract val flag: SwiftlyFlagViewState?

        abstract val productDescriptionTextViewState: SwiftlyTextViewState?
        abstract val priceTextViewState: SwiftlyTextViewState?
        abstract val aisleTextViewState: SwiftlyTextViewState?
        abstract val validDatesTextViewState: SwiftlyTextViewState?
        abstract val currentPriceTextViewState: SwiftlyTextViewState?

        abstract val addToListButtonViewState: SwiftlyButtonViewState?

        abstract val buttonOrStepper: SwiftlyButtonOrStepperViewState?

        abstract val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState?

        abstract val cardAction: (String) -> Unit

        /**
         * Null by default in Discount, Qualified and Simple; only Text always supplies a divider.
         */
        abstract val dividerViewState: SwiftlyDividerViewState?

        abstract val isSponsored: Boolean

        /**
         * Together with isSponsored, drives the computed labels below, so a variant controls those
         * labels only through these two flags.
         */
        abstract val hasCoupons: Boolean

        /**
         * Computed on every read rather than stored, so each access builds a new instance with a
         * new random id. Two reads in the same frame therefore carry different ids.
         */
        val couponsTextViewState: SwiftlyTextViewState?
            get() = if (hasCoupons) {
                // The label text comes from a string resource, not caller input, so every card
                // with coupons shows the same wording.
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Res(Strings.product_card_coupons_banner),
                    typography = SemanticTypography.CaptionMedium,
                    color = SemanticColor.PricesCouponValue,
                )
            } else {
                // Without coupons there is no label, and the slot stays null for Text, which
                // always sets hasCoupons to false.
                null
            }

        /**
         * Like the coupon label, this is rebuilt with a fresh id on each access and never cached.
         */
        val sponsoredTextViewState: SwiftlyTextViewState?
            get() = if (isSponsored) {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Res(Strings.price_sponsored),
                    typography = SemanticTypography.CaptionRegular,
                    color = SemanticColor.LayoutOnSurfaceSecondary,
                )
            } else {
                // Text always reports isSponsored as false, so it always reaches this branch.
                null
            }

        /**
         * Kept for callers that still expect a plain string. It yields null when the description
         * view state or its semantic text is null; otherwise it converts the text through
         * rawValue.
         */
        @Deprecated("Use productDescriptionTextViewState instead")
        val productDescription: String?
            get() = productDescriptionTextViewState?.semanticText?.rawValue()

        /**
         * Same conversion as productDescription, applied to the price slot. For Discount, that
         * slot holds the struck-through old price.
         */
        @Deprecated("Use priceTextViewState instead")
        val priceText: String?
            get() = priceTextViewState?.semanticText?.rawValue()

        /**
         * Card for a price reduction that shows the old price struck through next to a new,
         * accented price. The optional aisle, valid-dates and current-price strings each become a
         * text view state only when they are non-null.
         */
        @Serializable
        class Discount(
            override val id: String,
            override val imageSource: SwiftlyImageSource,
            override val flag: SwiftlyFlagViewState?,
            val priceSemanticText: SemanticText,
            val newPriceText: String,
            val productDescriptionSemanticText: SemanticText?,
            override val hasCoupons: Boolean = false,
            override val isSponsored: Boolean,
            val aisleText: String?,
            override val addToListButtonViewState: SwiftlyButtonViewState?,
            override val cardAction: (String) -> Unit = {},
            override val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            override val dividerViewState: SwiftlyDividerViewState? = null,
            val validDatesText: String? = null,
            val currentPriceText: String? = null,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            val isHighlighted: Boolean = false,
        ) : Loaded() {

            // Builds the semantic texts from plain strings.
            constructor(
                id: String,
                imageSource: SwiftlyImageSource,
                flag: SwiftlyFlagViewState?,
                priceText: String,
                newPriceText: String,
                productDescription: String?,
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
                newPriceText = newPriceText,
                productDescriptionSemanticText = productDescription?.let { SemanticText.Raw(it) },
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

            // Initialized once, when the object is constructed, from the primary constructor
            // value. If validDatesText is null, the slot stays null and nothing is shown.
            override val validDatesTextViewState: SwiftlyTextViewState? = validDatesText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    typography = SemanticTypography.CaptionMedium,
                    color = SemanticColor.LayoutOnSurface,
                )
            }

            // Uses the same CaptionMedium style and LayoutOnSurface color as the valid-dates text,
            // so the two strings look alike when both are shown.
            override val currentPriceTextViewState: SwiftlyTextViewState? = currentPriceText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    typography = SemanticTypography.CaptionMedium,
                    color = SemanticColor.LayoutOnSurface,
                )
            }

            // The only Discount text that uses FootnoteMedium; a null aisleText leaves the slot
            // empty.
            override val aisleTextViewState: SwiftlyTextViewState? = aisleText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    typography = SemanticTypography.FootnoteMedium,
                    color = SemanticColor.LayoutOnSurfaceSecondary,
                )
            }

            // Wraps the semantic text as given. The secondary constructor has already turned a
            // plain string into SemanticText.Raw, or passed null through when productDescription
            // was null.
            override val productDescriptionTextViewState: SwiftlyTextViewState? = productDescriptionSemanticText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = it,
                    typography = SemanticTypography.CaptionMedium,
                    color = SemanticColor.LayoutOnSurface,
                )
            }

            // Narrowed to non-null because Discount always has an old price. The strikethrough
            // typography marks it as superseded by newPriceTextViewState.
            override val priceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = priceSemanticText,
                typography = SemanticTypography.SubtitleRegularStrikethrough,
                color = SemanticColor.LayoutOnSurfaceSecondary,
            )

            // Only this text receives isHighlighted. Callers of the secondary constructor cannot
            // set it, so it falls back to false there, and visibilityTrackerViewState likewise
            // falls back to null.
            val newPriceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = SemanticText.Raw(newPriceText),
                typography = SemanticTypography.TitleBold,
                color = SemanticColor.AccentsAccent,
                isHighlighted = isHighlighted,
            )
        }

        /**
         * Card whose price text comes from qualifiedPriceText, with optional unit, low-stock and
         * quantity-exceeded texts. Flag, add-to-list button and button-or-stepper are narrowed to
         * non-null here.
         */
        @Serializable
        class Qualified(
            override val id: String = UUID.randomUUID().toString(),
            override val imageSource: SwiftlyImageSource,
            override val flag: SwiftlyFlagViewState,
            override val productDescriptionTextViewState: SwiftlyTextViewState?,
            override val hasCoupons: Boolean = false,
            override val isSponsored: Boolean,
            val qualifiedPriceText: String,
            val unitText: String?,
            val lowStockText: String?,
            val unitQuantityExceededText: String? = null,
            override val cardAction: (String) -> Unit = {},
            override val addToListButtonViewState: SwiftlyButtonViewState,
            override val buttonOrStepper: SwiftlyButtonOrStepperViewState,
            override val dividerViewState: SwiftlyDividerViewState? = null,
        ) : Loaded() {

            // Aisle, valid dates and visibility tracking are fixed to null, so a Qualified card
            // never shows or tracks them.
            override val aisleTextViewState: SwiftlyTextViewState? = null

            override val validDatesTextViewState: SwiftlyTextViewState? = null

            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null

            // Built from the same qualifiedPriceText as currentPriceTextViewState below. The one
            // string is rendered twice, struck through here and in CaptionMedium there.
            override val priceTextViewState: SwiftlyTextViewState? = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = SemanticText.Raw(qualifiedPriceText),
                typography = SemanticTypography.SubtitleRegularStrikethrough,
                color = SemanticColor.LayoutOnSurfaceSecondary,
            )

            // No color argument is passed, so this text keeps whatever color SwiftlyTextViewState
            // uses by default. The unit, low-stock and quantity-exceeded texts below do the same.
            override val currentPriceTextViewState: SwiftlyTextViewState? = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = SemanticText.Raw(qualifiedPriceText),
                typography = SemanticTypography.CaptionMedium,
            )

            // Null when unitText is null. Each of the three optional texts below follows this same
            // null-to-null rule independently.
            val unitTextViewState: SwiftlyTextViewState? = unitText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    typography = SemanticTypography.CaptionMedium,
                )
            }

            val lowStockTextViewState: SwiftlyTextViewState? = lowStockText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    typography = SemanticTypography.CaptionMedium,
                )
            }

            // Defaults to null in the constructor, so callers that omit it get no
            // quantity-exceeded text.
            val unitQuantityExceededTextViewState: SwiftlyTextViewState? = unitQuantityExceededText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    typography = SemanticTypography.CaptionMedium,
                )
            }
        }

        /**
         * Card in which the caller builds the description and price text view states directly, so
         * their style is decided outside this class. The remaining text slots are fixed to null.
         */
        @Serializable
        class Simple(
            override val id: String = UUID.randomUUID().toString(),
            override val imageSource: SwiftlyImageSource,
            override val flag: SwiftlyFlagViewState,
            override val productDescriptionTextViewState: SwiftlyTextViewState?,
            override val priceTextViewState: SwiftlyTextViewState,
            override val hasCoupons: Boolean = false,
            override val isSponsored: Boolean,
            override val addToListButtonViewState: SwiftlyButtonViewState,
            override val cardAction: (String) -> Unit = {},
            override val buttonOrStepper: SwiftlyButtonOrStepperViewState,
            override val dividerViewState: SwiftlyDividerViewState? = null,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
        ) : Loaded() {

            // None of aisle, valid-dates or current-price text appears on a Simple card, whatever
            // the caller passes.
            override val aisleTextViewState: SwiftlyTextViewState? = null

            override val validDatesTextViewState: SwiftlyTextViewState? = null

            override val currentPriceTextViewState: SwiftlyTextViewState? = null
        }

        /**
         * Text-only card: the caller gives just the text, the action and an optional tracker, and
         * every other slot takes a fixed value.
         */
        @Serializable
        class Text(
            override val id: String = UUID.randomUUID().toString(),
            val text: String,
            override val cardAction: (String) -> Unit,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
        ) : Loaded() {
            /**
             * Both flags are fixed to false, so the inherited coupon and sponsored labels always
             * read as null for Text.
             */
            override val hasCoupons: Boolean = false
            override val isSponsored: Boolean = false

            override val addToListButtonViewState: SwiftlyButtonViewState = SwiftlyButtonViewState(
                id = "toDoBitchShouldNotHappen"
            )

            override val buttonOrStepper: SwiftlyButtonOrStepperViewState = SwiftlyButtonOrStepperViewState.Button(
                buttonViewState = SwiftlyButtonViewState(
                    id = "toDoBitchShouldNotHappen"
                )
            )

            /**
             * The price, aisle, date and flag slots are all null, so only the description text and
             * the divider carry content.
             */
            override val aisleTextViewState: SwiftlyTextViewState? = null
            override val currentPriceTextViewState: SwiftlyTextViewState? = null
            override val priceTextViewState: SwiftlyTextViewState? = null
            override val validDatesTextViewState: SwiftlyTextViewState? = null
            override val flag: SwiftlyFlagViewState? = null
            /**
             * The body text uses BodyRegular rather than the caption styles of the product
             * variants.
             */
            override val productDescriptionTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = SemanticText.Raw(text),
                typography = SemanticTypography.BodyRegular,
                color = SemanticColor.LayoutOnSurface,
            )
            override val imageSource: SwiftlyImageSource = SwiftlyImageSource.Url("")
            /**
             * Always present, with a horizontal padding of 16 and a vertical padding of 24 in the
             * primary-elements color.
             */
            override val dividerViewState: SwiftlyDividerViewState = SwiftlyDividerViewState(
                id = "toDo Bitch",
                horizontalPadding = 16,
                verticalPadding = 24,
                color = SemanticColor.LayoutElementsPrimary
            )

            companion object {
                // Builds a Text card with a fixed id and sample text. Every stub therefore shares
                // the id "stub", so two stubs in one keyed list collide.
                fun stub(
                    cardAction: (String) -> Unit,
                    visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
                ) = Text(
                    id = "stub",
                    text = "You are looking at this text to rejoice that you can manage your bare necessities better.",
                    cardAction = cardAction,
                    visibilityTrackerViewState = visibilityTrackerViewState
                )
            }
        }
    }
}

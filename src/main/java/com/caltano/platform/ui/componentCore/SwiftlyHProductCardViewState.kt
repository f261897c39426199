/*
 * Describes the display state of a horizontal product card as a sealed hierarchy: a placeholder
 * Skeleton and a Loaded branch with five concrete variants. The variants differ in which price
 * texts they show and how those are styled. Each Loaded variant takes plain strings or
 * SemanticText values in its constructor and turns them, once at construction, into
 * SwiftlyTextViewState objects with a fixed typography and semantic color, so a renderer reads
 * ready-made text states instead of raw values. The shared Loaded base adds coupon and sponsored
 * banners, computed on every read from two booleans, plus two deprecated string accessors that
 * reach through the text states. Equality in every Loaded variant depends on constructor values
 * only, never on the derived text states, whose ids are random.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.rawValue
import com.caltano.platform.resources.color.SemanticColor
import kotlinx.serialization.Serializable
import java.util.UUID
import kotlinx.serialization.KSerializer

/**
 * Every case in the hierarchy, including the nested Loaded variants, is annotated for
 * kotlinx.serialization. Skeleton carries only an id, while a Loaded card carries the full
 * content.
 */
@Serializable
sealed class SwiftlyHProductCardViewState : ViewState {
    /**
     * A skeleton state for the product card
     */
    @Serializable
    data class Skeleton(override val id: String = "") : SwiftlyHProductCardViewState()

    /**
     * A loaded state for the product card
     */
    @Serializable
    sealed class Loaded : SwiftlyHProductCardViewState() {
        /**
         * Each concrete Loaded variant overrides these members, either with a constructor
         * parameter or with a text state built from one. A null member means that part of the card
         * is absent. Discount, DiscountQualified, Qualified and Simple narrow priceTextViewState
         * to non-null; only Text keeps it nullable.
         */
        abstract val imageSource: SwiftlyImageSource
        /**
         * The flag is passed straight through from the constructor in every variant; nothing in
         * this hierarchy derives or alters it.
         */
        abstract val flag: SwiftlyFlagViewState?
        abstract val hasCoupons: Boolean
        abstract val isSponsored: Boolean
        abstract val addToListButtonViewState: SwiftlyButtonViewState?
        abstract val cardAction: (String) -> Unit
        /**
         * The tap callback declared just above takes one String, which the Discount and
         * DiscountQualified constructors name productId. DiscountQualified, Qualified, Simple and
         * Text default it to a no-op lambda, while Discount requires it.
         */
        abstract val buttonOrStepper: SwiftlyButtonOrStepperViewState?
        abstract val dividerViewState: SwiftlyDividerViewState?
        abstract val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState?
        abstract val validDatesTextViewState: SwiftlyTextViewState?
        abstract val currentPriceTextViewState: SwiftlyTextViewState?
        abstract val aisleTextViewState: SwiftlyTextViewState?
        abstract val productDescriptionTextViewState: SwiftlyTextViewState?
        abstract val priceTextViewState: SwiftlyTextViewState?

        val couponsTextViewState: SwiftlyTextViewState?
            get() = if (hasCoupons) {
                // This getter creates a new SwiftlyTextViewState with a fresh random id on every
                // read, so two reads of the same card return objects that differ at least in id.
                // Code that keys on the id should read it once and hold the result.
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Res(Strings.product_card_coupons_banner),
                    typography = SemanticTypography.CaptionMedium,
                    semanticColor = SemanticColor.PricesCouponValue,
                )
            } else {
                // Without coupons the banner is null rather than an empty text, so a renderer can
                // skip it with a null check.
                null
            }

        /**
         * The sponsored label follows the coupon banner's pattern: it is rebuilt with a new id on
         * each read and is null when isSponsored is false. It uses the regular caption weight and
         * the secondary surface color, while the coupon banner uses medium weight and the coupon
         * price color.
         */
        val sponsoredTextViewState: SwiftlyTextViewState?
            get() = if (isSponsored) {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Res(Strings.price_sponsored),
                    typography = SemanticTypography.CaptionRegular,
                    semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                )
            } else {
                null
            }

        /**
         * Reads the raw value out of the description text state, so it yields null whenever
         * productDescriptionTextViewState is null, for example when the card was built with a null
         * description.
         */
        @Deprecated("Use productDescriptionTextViewState instead")
        val productDescription: String?
            get() = productDescriptionTextViewState?.semanticText?.rawValue()

        /**
         * Takes the same route for the price, so it is null only when priceTextViewState is null,
         * which among these variants can happen only for Text built with a null priceSemanticText.
         */
        @Deprecated("Use priceTextViewState instead")
        val priceText: String?
            get() = priceTextViewState?.semanticText?.rawValue()

        /**
          * Type of Horizontal product card that shows discount information.
          * @param priceSemanticText  the [SemanticText] for the product's price,
          * @param newPriceText the string for the product's new price text,
          * @param productDescriptionSemanticText text describing the discount,
          * @param hasCoupons true if the product has any coupons,
          * @param isSponsored is this card sponsored,
          * @param aisleText the aisle in which this item can be found within the store,
          * @param addToListButtonViewState the view state for the Add To List button,
          * @param cardAction what to action when the card itself is tapped,
          * @param buttonOrStepper the view state for the + / - button
          * @param dividerViewState the view state for the divider at the bottom of the card,
          * @param validDatesText text describing the discount validity date range,
          * @param currentPriceText text describe the current price of the product,
          * @param visibilityTrackerViewState an optional view state to facilitate visibility tracking,
          * @param isHighlighted used for styling the text differently
          */
        @Serializable
        public data class Discount(
            public override val id: String,
            public override val imageSource: SwiftlyImageSource,
            public override val flag: SwiftlyFlagViewState?,
            private val priceSemanticText: SemanticText,
            private val newPriceText: String,
            private val productDescriptionSemanticText: SemanticText?,
            public override val hasCoupons: Boolean,
            public override val isSponsored: Boolean,
            private val aisleText: String?,
            override val addToListButtonViewState: SwiftlyButtonViewState?,
            public override val cardAction: (productId: String) -> Unit,
            public override val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            public override val dividerViewState: SwiftlyDividerViewState?,
            private val validDatesText: String?,
            private val currentPriceText: String?,
            public override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState?,
            private val isHighlighted: Boolean
        ): Loaded() {
            // In Discount these initializers run once per construction, so each derived field
            // keeps the same id for the life of the instance. The generated copy() calls the
            // constructor again, which gives the copy new ids.
            public override val validDatesTextViewState: SwiftlyTextViewState? =
                validDatesText?.let {
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = SemanticText.Raw(it),
                        typography = SemanticTypography.CaptionMedium,
                        semanticColor = SemanticColor.LayoutOnSurface
                    )
                }

            // The current price and the valid dates both use medium caption on the default surface
            // color. A null source string leaves the state null rather than producing an empty
            // label.
            public override val currentPriceTextViewState: SwiftlyTextViewState? =
                currentPriceText?.let {
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = SemanticText.Raw(it),
                        typography = SemanticTypography.CaptionMedium,
                        semanticColor = SemanticColor.LayoutOnSurface
                    )
                }

            // Aisle text uses footnote size with the secondary surface color, the same pairing in
            // every Loaded variant.
            public override val aisleTextViewState: SwiftlyTextViewState? =
                aisleText?.let {
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = SemanticText.Raw(it),
                        typography = SemanticTypography.FootnoteMedium,
                        semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                    )
                }

            // The description is passed through as given, so a SemanticText.Res or any other
            // SemanticText reaches the text state unchanged; only its typography and color are
            // fixed here.
            public override val productDescriptionTextViewState: SwiftlyTextViewState? =
                productDescriptionSemanticText?.let {
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = it,
                        typography = SemanticTypography.CaptionMedium,
                        semanticColor = SemanticColor.LayoutOnSurface
                    )
                }

            // Discount draws priceSemanticText struck through in the secondary color, next to
            // newPriceTextViewState in bold accent color. Callers therefore supply two prices
            // together: the struck-through one here and the bold one from newPriceText.
            public override val priceTextViewState: SwiftlyTextViewState =
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = priceSemanticText,
                    typography = SemanticTypography.SubtitleRegularStrikethrough,
                    semanticColor = SemanticColor.LayoutOnSurfaceSecondary
                )

            // In Discount only this state receives isHighlighted. Because newPriceText is
            // non-null, the new price state is always built, wrapping the string as
            // SemanticText.Raw.
            public val newPriceTextViewState: SwiftlyTextViewState =
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(newPriceText),
                    typography = SemanticTypography.TitleBold,
                    semanticColor = SemanticColor.AccentsAccent,
                    isHighlighted = isHighlighted,
                )
            // Each function returns the kotlinx serializer for a field's declared type, looked up
            // by reified type when called, and @JvmStatic exposes them as static methods to Java.
            // The description and price functions return the same serializer because both fields
            // are typed SemanticText.
            companion object {
                @JvmStatic fun productDescriptionSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SemanticText>()
                @JvmStatic fun priceSemanticTextSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SemanticText>()
                @JvmStatic fun imageSourceSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyImageSource>()
                @JvmStatic fun buttonOrStepperSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyButtonOrStepperViewState>()
            }
        }
        /**
          * Type of Horizontal product card that shows discount information, with a special price if the user qualifies.
          * @param priceSemanticText  the [SemanticText] for the product's price,
          * @param newPriceText the string for the product's new price text,
          * @param promoText the string for the user qualificaiton text,
          * @param productDescriptionSemanticText text describing the discount,
          * @param hasCoupons true if the product has any coupons,
          * @param isSponsored is this card sponsored,
          * @param aisleText the aisle in which this item can be found within the store,
          * @param addToListButtonViewState the view state for the Add To List button,
          * @param cardAction what to action when the card itself is tapped,
          * @param buttonOrStepper the view state for the + / - button
          * @param dividerViewState the view state for the divider at the bottom of the card,
          * @param validDatesText text describing the discount validity date range,
          * @param currentPriceText text describe the current price of the product,
          * @param visibilityTrackerViewState an optional view state to facilitate visibility tracking,
          * @param isHighlighted used for styling the text differently
          */
        @Serializable
        public data class DiscountQualified(
            public override val id: String,
            public override val imageSource: SwiftlyImageSource,
            public override val flag: SwiftlyFlagViewState?,
            private val priceSemanticText: SemanticText,
            private val newPriceText: String,
            private val promoText: String,
            private val productDescriptionSemanticText: SemanticText?,
            public override val hasCoupons: Boolean = false,
            public override val isSponsored: Boolean,
            private val aisleText: String?,
            override val addToListButtonViewState: SwiftlyButtonViewState?,
            public override val cardAction: (productId: String) -> Unit = {},
            public override val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            public override val dividerViewState: SwiftlyDividerViewState? = null,
            private val validDatesText: String? = null,
            private val currentPriceText: String? = null,
            public override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            private val isHighlighted: Boolean = false
        ): Loaded() {
            // DiscountQualified repeats Discount's derivations field by field with the same
            // styles, so a style change made in one of the two has to be copied to the other to
            // keep them matching.
            public override val validDatesTextViewState: SwiftlyTextViewState? =
                validDatesText?.let {
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = SemanticText.Raw(it),
                        typography = SemanticTypography.CaptionMedium,
                        semanticColor = SemanticColor.LayoutOnSurface
                    )
                }

            public override val currentPriceTextViewState: SwiftlyTextViewState? =
                currentPriceText?.let {
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = SemanticText.Raw(it),
                        typography = SemanticTypography.CaptionMedium,
                        semanticColor = SemanticColor.LayoutOnSurface
                    )
                }

            public override val aisleTextViewState: SwiftlyTextViewState? =
                aisleText?.let {
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = SemanticText.Raw(it),
                        typography = SemanticTypography.FootnoteMedium,
                        semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                    )
                }

            // As in Discount, the description keeps its SemanticText kind, and a null description
            // gives a null state.
            public override val productDescriptionTextViewState: SwiftlyTextViewState? =
                productDescriptionSemanticText?.let {
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = it,
                        typography = SemanticTypography.CaptionMedium,
                        semanticColor = SemanticColor.LayoutOnSurface
                    )
                }

            // This is the same struck-through secondary price as in Discount, paired with the bold
            // accent newPriceTextViewState further down.
            public override val priceTextViewState: SwiftlyTextViewState =
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = priceSemanticText,
                    typography = SemanticTypography.SubtitleRegularStrikethrough,
                    semanticColor = SemanticColor.LayoutOnSurfaceSecondary
                )

            // The promo line is bold caption in the accent color and, like the new price, receives
            // isHighlighted, so one flag styles both of these lines. promoText is a non-null
            // String in this variant, so this state is always built.
            public val promoTextViewState: SwiftlyTextViewState? =
                promoText?.let {
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = SemanticText.Raw(it),
                        typography = SemanticTypography.CaptionBold,
                        semanticColor = SemanticColor.AccentsAccent,
                        isHighlighted = isHighlighted,
                    )
                }

            // Built exactly as in Discount: Raw text, bold title, accent color and the card's
            // isHighlighted flag.
            public val newPriceTextViewState: SwiftlyTextViewState =
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(newPriceText),
                    typography = SemanticTypography.TitleBold,
                    semanticColor = SemanticColor.AccentsAccent,
                    isHighlighted = isHighlighted,
                )
        }
        /**
         * Qualified is a plain class rather than a data class, so it supplies equals, hashCode,
         * toString and copy by hand over all 17 constructor parameters, including the private
         * ones. Any parameter added to the constructor has to be added to all four, or equality,
         * hashing, printing and copying will ignore it.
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
                // Qualified styles aisle, current price, description and dates the same way as the
                // Discount variants; only the price and promo lines differ.
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    typography = SemanticTypography.FootnoteMedium,
                    semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                )
            }

            override val currentPriceTextViewState: SwiftlyTextViewState? = currentPriceText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    typography = SemanticTypography.CaptionMedium,
                    semanticColor = SemanticColor.LayoutOnSurface,
                )
            }

            override val productDescriptionTextViewState: SwiftlyTextViewState? = productDescriptionSemanticText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = it,
                    typography = SemanticTypography.CaptionMedium,
                    semanticColor = SemanticColor.LayoutOnSurface,
                )
            }

            override val validDatesTextViewState: SwiftlyTextViewState? = validDatesText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    typography = SemanticTypography.CaptionMedium,
                    semanticColor = SemanticColor.LayoutOnSurface,
                )
            }

            // Unlike the Discount variants, Qualified shows a single price in bold title size on
            // the default surface color, with no strikethrough and no separate new price.
            override val priceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = priceSemanticText,
                typography = SemanticTypography.TitleBold,
                semanticColor = SemanticColor.LayoutOnSurface,
            )

            // Here promoText is public and nullable, so the promo line is optional. It uses medium
            // caption on the default color and does not receive isHighlighted, unlike the promo
            // line in DiscountQualified.
            public val promoTextViewState: SwiftlyTextViewState? = promoText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    typography = SemanticTypography.CaptionMedium,
                    semanticColor = SemanticColor.LayoutOnSurface,
                )
            }

            // The identity check returns early, and the type check then rejects every other Loaded
            // variant, so a Simple holding identical values is never equal to a Qualified.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Qualified) return false

                // Fields are compared in constructor order, and the first difference returns
                // false. Derived text states are not compared; if they were, their random ids
                // would make any two separately built cards unequal.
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
                // cardAction is compared with the lambda's own equals, which for ordinary Kotlin
                // lambdas is identity. Two cards built with separate but identical-looking lambdas
                // therefore compare unequal, while sharing one lambda instance keeps them equal.
                if (cardAction != other.cardAction) return false
                if (buttonOrStepper != other.buttonOrStepper) return false
                if (dividerViewState != other.dividerViewState) return false
                if (validDatesText != other.validDatesText) return false
                if (currentPriceText != other.currentPriceText) return false
                if (visibilityTrackerViewState != other.visibilityTrackerViewState) return false
                if (isHighlighted != other.isHighlighted) return false

                return true
            }

            // This follows the data class scheme: start from id's hash, then for each further
            // field compute result = 31 * result + that field's hash, using 0 for a null field and
            // letting Int overflow wrap. For example, with an id hash of 7 and an image hash of 2,
            // the second step gives 31 * 7 + 2 = 219, and a null flag then gives 31 * 219 + 0 =
            // 6789.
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
                // The callback contributes the lambda's own hash, matching the way equals compares
                // it, so cards that are equal also hash alike.
                result = 31 * result + cardAction.hashCode()
                result = 31 * result + (buttonOrStepper?.hashCode() ?: 0)
                result = 31 * result + (dividerViewState?.hashCode() ?: 0)
                result = 31 * result + (validDatesText?.hashCode() ?: 0)
                result = 31 * result + (currentPriceText?.hashCode() ?: 0)
                result = 31 * result + (visibilityTrackerViewState?.hashCode() ?: 0)
                result = 31 * result + isHighlighted.hashCode()
                return result
            }

            // A new card with the given fields changed, as a data class copy would build it.
            public fun copy(
                id: String = this.id,
                imageSource: SwiftlyImageSource = this.imageSource,
                flag: SwiftlyFlagViewState? = this.flag,
                priceSemanticText: SemanticText = this.priceSemanticText,
                promoText: String? = this.promoText,
                productDescriptionSemanticText: SemanticText? = this.productDescriptionSemanticText,
                hasCoupons: Boolean = this.hasCoupons,
                isSponsored: Boolean = this.isSponsored,
                aisleText: String? = this.aisleText,
                addToListButtonViewState: SwiftlyButtonViewState? = this.addToListButtonViewState,
                cardAction: (String) -> Unit = this.cardAction,
                buttonOrStepper: SwiftlyButtonOrStepperViewState? = this.buttonOrStepper,
                dividerViewState: SwiftlyDividerViewState? = this.dividerViewState,
                validDatesText: String? = this.validDatesText,
                currentPriceText: String? = this.currentPriceText,
                visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = this.visibilityTrackerViewState,
                isHighlighted: Boolean = this.isHighlighted,
            ): Qualified = Qualified(
                id, imageSource, flag, priceSemanticText, promoText, productDescriptionSemanticText, hasCoupons,
                isSponsored, aisleText, addToListButtonViewState, cardAction, buttonOrStepper, dividerViewState,
                validDatesText, currentPriceText, visibilityTrackerViewState, isHighlighted,
            )

            // Prints the constructor fields in declaration order as Qualified(id=..., ...), the
            // same shape a data class would produce. Derived text states are not printed, and
            // cardAction prints whatever its lambda's toString returns.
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
         * Simple mirrors Qualified's hand-written members over its 15 constructor parameters but
         * has no promo text and no isHighlighted. It also has a second, deprecated constructor
         * that takes plain strings.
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
                // Simple's aisle, current price, description and date states match Qualified's,
                // each built once per construction.
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    typography = SemanticTypography.FootnoteMedium,
                    semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                )
            }

            override val currentPriceTextViewState: SwiftlyTextViewState? = currentPriceText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    typography = SemanticTypography.CaptionMedium,
                    semanticColor = SemanticColor.LayoutOnSurface,
                )
            }

            override val productDescriptionTextViewState: SwiftlyTextViewState? = productDescriptionSemanticText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = it,
                    typography = SemanticTypography.CaptionMedium,
                    semanticColor = SemanticColor.LayoutOnSurface,
                )
            }

            override val validDatesTextViewState: SwiftlyTextViewState? = validDatesText?.let {
                SwiftlyTextViewState(
                    id = UUID.randomUUID().toString(),
                    semanticText = SemanticText.Raw(it),
                    typography = SemanticTypography.CaptionMedium,
                    semanticColor = SemanticColor.LayoutOnSurface,
                )
            }

            // Simple's price style matches Qualified's: bold title on the default surface color,
            // with no strikethrough.
            override val priceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                id = UUID.randomUUID().toString(),
                semanticText = priceSemanticText,
                typography = SemanticTypography.TitleBold,
                semanticColor = SemanticColor.LayoutOnSurface,
            )

            // Wraps the string arguments as SemanticText.Raw before delegating, so a priceText of
            // "2.99" becomes SemanticText.Raw("2.99"), and a null productDescriptionText stays
            // null instead of becoming a Raw text. visibilityTrackerViewState is not a parameter,
            // so cards built this way always get the primary constructor's null default.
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

            // Uses the same pattern as Qualified.equals over 15 fields. A Qualified with matching
            // values is still unequal because of the type check.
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
                if (cardAction != other.cardAction) return false
                if (buttonOrStepper != other.buttonOrStepper) return false
                if (dividerViewState != other.dividerViewState) return false
                if (validDatesText != other.validDatesText) return false
                if (currentPriceText != other.currentPriceText) return false
                if (visibilityTrackerViewState != other.visibilityTrackerViewState) return false

                return true
            }

            // The 31-multiplier chain covers the same 15 fields as equals, in the same order, with
            // 0 for nulls, so equal cards hash alike.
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

            // Labels priceSemanticText and productDescriptionSemanticText as priceText and
            // productDescriptionText, the parameter names of the deprecated constructor, so the
            // printed names differ from the property names.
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

        /**
         * A loaded state for the product card with text content
         */
        @Serializable
        data class Text(
            override val id: String,
            override val imageSource: SwiftlyImageSource,
            override val flag: SwiftlyFlagViewState?,
            private val priceSemanticText: SemanticText?,
            private val productDescriptionSemanticText: SemanticText?,
            override val hasCoupons: Boolean = false,
            override val isSponsored: Boolean,
            private val aisleText: String?,
            override val addToListButtonViewState: SwiftlyButtonViewState?,
            override val cardAction: (String) -> Unit = {},
            override val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            override val dividerViewState: SwiftlyDividerViewState? = null,
            private val validDatesText: String? = null,
            private val currentPriceText: String? = null,
            override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null
        ) : Loaded() {

            // Text view states derived from the text properties, each with a random id
            override val validDatesTextViewState: SwiftlyTextViewState? =
                validDatesText?.let { validDatesText ->
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = SemanticText.Raw(validDatesText),
                        typography = SemanticTypography.CaptionMedium,
                        semanticColor = SemanticColor.LayoutOnSurface
                    )
                }

            // Each derived field in Text is evaluated once at construction. The lambda parameter
            // shadows the constructor property of the same name, so inside the block the name
            // refers to the non-null value.
            override val currentPriceTextViewState: SwiftlyTextViewState? =
                currentPriceText?.let { currentPriceText ->
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = SemanticText.Raw(currentPriceText),
                        typography = SemanticTypography.CaptionMedium,
                        semanticColor = SemanticColor.LayoutOnSurface
                    )
                }

            // The aisle state uses the footnote and secondary-color pairing shared by all
            // variants.
            override val aisleTextViewState: SwiftlyTextViewState? =
                aisleText?.let { aisleText ->
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = SemanticText.Raw(aisleText),
                        typography = SemanticTypography.FootnoteMedium,
                        semanticColor = SemanticColor.LayoutOnSurfaceSecondary
                    )
                }

            // The description SemanticText is used as given, and a null description leaves this
            // state null.
            override val productDescriptionTextViewState: SwiftlyTextViewState? =
                productDescriptionSemanticText?.let { productDescriptionSemanticText ->
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = productDescriptionSemanticText,
                        typography = SemanticTypography.CaptionMedium,
                        semanticColor = SemanticColor.LayoutOnSurface
                    )
                }

            // Text is the only variant whose price is optional: a null priceSemanticText gives a
            // null price state, and the deprecated priceText accessor in Loaded then returns null
            // too. When present, the price uses medium title weight in the secondary color,
            // lighter than the bold price of Qualified and Simple.
            override val priceTextViewState: SwiftlyTextViewState? =
                priceSemanticText?.let { priceSemanticText ->
                    SwiftlyTextViewState(
                        id = UUID.randomUUID().toString(),
                        semanticText = priceSemanticText,
                        typography = SemanticTypography.TitleMedium,
                        semanticColor = SemanticColor.LayoutOnSurfaceSecondary
                    )
                }
        }
    }
}

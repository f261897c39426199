/*
 * Holds the display state of a product card, which is either a Loaded card with its image,
 * optional flag, buttons, price layout and title, or a Skeleton placeholder that carries only an
 * id. Loaded and each PriceTemplate variant build their SwiftlyTextViewState properties once, at
 * construction, from the semantic texts they receive, and fix the typography and colour for each
 * text role. Each deprecated String constructor wraps its strings with asSemanticText and passes
 * them to the primary constructor. Derived text states are declared in class bodies, so the
 * data-class equals, hashCode and copy ignore them, and each new instance or copy gets fresh
 * random ids for them.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.asSemanticText
import com.caltano.platform.resources.color.SemanticColor
import java.util.UUID.randomUUID
import kotlinx.serialization.Serializable

@Serializable
public sealed class SwiftlyVProductCardViewState : ViewState {
    /**
     * Every subclass must supply this id. Loaded defaults it to a new random UUID, and Skeleton
     * defaults it to a fixed constant.
     */
    public abstract override val id: String

    /**
     * A null flag, addToListButton, buttonOrStepper, title or visibility tracker means the card
     * has no such element. Because id defaults to a random UUID, two Loaded values built without
     * an explicit id have different ids and are never equal.
     */
    @Serializable
    public data class Loaded(
        override val id: String = randomUUID().toString(),
        val imageSource: SwiftlyImageSource,
        val flag: SwiftlyFlagViewState?,
        val addToListButton: SwiftlyButtonViewState?,
        val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
        val priceTemplate: PriceTemplate,
        private val productTitleSemanticText: SemanticText?,
        val hasCoupons: Boolean,
        val isSponsored: Boolean,
        val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
        val cardAction: (id: String) -> Unit
    ) : SwiftlyVProductCardViewState() {
        /**
         * Converts a non-null String title with asSemanticText and keeps null as null. All other
         * arguments are passed through unchanged.
         */
        @Deprecated("Use SemanticText overload")
        public constructor(
            id: String = randomUUID().toString(),
            imageSource: SwiftlyImageSource,
            flag: SwiftlyFlagViewState?,
            addToListButton: SwiftlyButtonViewState?,
            buttonOrStepper: SwiftlyButtonOrStepperViewState?,
            priceTemplate: PriceTemplate,
            productTitle: String?,
            hasCoupons: Boolean,
            isSponsored: Boolean,
            visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
            cardAction: (id: String) -> Unit
        ) : this(
            id = id,
            imageSource = imageSource,
            flag = flag,
            addToListButton = addToListButton,
            buttonOrStepper = buttonOrStepper,
            priceTemplate = priceTemplate,
            productTitleSemanticText = productTitle?.asSemanticText(),
            hasCoupons = hasCoupons,
            isSponsored = isSponsored,
            visibilityTrackerViewState = visibilityTrackerViewState,
            cardAction = cardAction
        )

        /**
         * Computed once per instance, so it is null exactly when no title text was given. Its id
         * is a fresh UUID each time, so copy() or a rebuilt equal card produces a text state with
         * a different id.
         */
        val productTitleTextViewState: SwiftlyTextViewState? = productTitleSemanticText?.let {
            SwiftlyTextViewState(
                id = randomUUID().toString(),
                semanticText = it,
                typography = SemanticTypography.CaptionMedium,
                semanticColor = SemanticColor.LayoutOnSurface,
                skeleton = false
            )
        }

        /**
         * Each variant chooses which price lines the card shows and how they are styled. Every
         * variant's String constructor passes false for highlighting.
         */
        @Serializable
        public sealed class PriceTemplate {
            /**
             * A single free-form price line, which may be absent.
             */
            @Serializable
            public data class Text(
                val textSemanticText: SemanticText?
            ) : PriceTemplate() {
                /**
                 * A null string gives a null textSemanticText, and therefore no text view state.
                 */
                @Deprecated("Use SemanticText overload")
                public constructor(text: String?) : this(text?.asSemanticText())

                /**
                 * Null when no text was supplied. When present, it uses secondary colour rather
                 * than an accent.
                 */
                val textTextViewState: SwiftlyTextViewState? = textSemanticText?.let {
                    SwiftlyTextViewState(
                        id = randomUUID().toString(),
                        semanticText = it,
                        typography = SemanticTypography.TitleMedium,
                        semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                        skeleton = false
                    )
                }
            }

            /**
             * Shows three required lines: the new price, the struck-through regular price and a
             * promo line. isHighlighted is applied only to the new price and promo lines, never to
             * the regular price.
             */
            @Serializable
            public data class StackedNewPrice(
                private val newPriceSemanticText: SemanticText,
                private val regPriceSemanticText: SemanticText,
                private val promoStringSemanticText: SemanticText,
                private val isHighlighted: Boolean = false
            ) : PriceTemplate() {
                /**
                 * Always builds an unhighlighted template, because false is passed explicitly.
                 */
                @Deprecated("Use SemanticText overload")
                public constructor(
                    newPrice: String,
                    regPrice: String,
                    promoString: String
                ) : this(
                    newPrice.asSemanticText(),
                    regPrice.asSemanticText(),
                    promoString.asSemanticText(),
                    false
                )

                /**
                 * The accent colour and bold title style make the new price the main line.
                 */
                val newPriceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    semanticText = newPriceSemanticText,
                    typography = SemanticTypography.TitleBold,
                    semanticColor = SemanticColor.AccentsAccent,
                    isHighlighted = isHighlighted,
                    skeleton = false
                )
                /**
                 * The strikethrough typography marks this as the superseded price.
                 */
                val regPriceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    semanticText = regPriceSemanticText,
                    typography = SemanticTypography.SubtitleRegularStrikethrough,
                    semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                    skeleton = false
                )
                /**
                 * Shares the accent colour and highlight flag with the new price, so the two are
                 * styled as a pair.
                 */
                val promoPriceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    semanticText = promoStringSemanticText,
                    typography = SemanticTypography.CaptionBold,
                    semanticColor = SemanticColor.AccentsAccent,
                    isHighlighted = isHighlighted,
                    skeleton = false
                )
            }

            /**
             * The regular price is required and the promo line is optional. Highlighting affects
             * only the promo line.
             */
            @Serializable
            public data class OnPromo(
                private val regPriceSemanticText: SemanticText,
                private val promoStringSemanticText: SemanticText?,
                private val isHighlighted: Boolean = false
            ) : PriceTemplate() {
                /**
                 * A null promoString gives a null promoStringSemanticText, so the template has no
                 * promo line.
                 */
                @Deprecated("Use SemanticText overload")
                public constructor(
                    regPrice: String,
                    promoString: String?
                ) : this(
                    regPrice.asSemanticText(),
                    promoString?.asSemanticText(),
                    false
                )

                /**
                 * Uses the plain surface colour, unlike NewPrice, where the regular price is
                 * secondary and struck through.
                 */
                val regPriceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    semanticText = regPriceSemanticText,
                    typography = SemanticTypography.TitleBold,
                    semanticColor = SemanticColor.LayoutOnSurface,
                    skeleton = false
                )
                /**
                 * Null when no promo text was given. Otherwise it is styled like StackedNewPrice's
                 * promo line.
                 */
                val promoPriceTextViewState: SwiftlyTextViewState? = promoStringSemanticText?.let {
                    SwiftlyTextViewState(
                        id = randomUUID().toString(),
                        semanticText = it,
                        typography = SemanticTypography.CaptionBold,
                        semanticColor = SemanticColor.AccentsAccent,
                        isHighlighted = isHighlighted,
                        skeleton = false
                    )
                }
            }

            /**
             * Only the regular price, with no highlighting option.
             */
            @Serializable
            public data class RegPrice(
                private val regPriceSemanticText: SemanticText
            ) : PriceTemplate() {
                @Deprecated("Use SemanticText overload")
                public constructor(
                    regPrice: String
                ) : this(regPrice.asSemanticText())

                /**
                 * Same styling as OnPromo's regular price line.
                 */
                val regPriceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    semanticText = regPriceSemanticText,
                    typography = SemanticTypography.TitleBold,
                    semanticColor = SemanticColor.LayoutOnSurface,
                    skeleton = false
                )
            }

            /**
             * The same as StackedNewPrice minus the promo line. The new price can be highlighted,
             * and the struck-through regular price cannot.
             */
            @Serializable
            public data class NewPrice(
                private val newPriceSemanticText: SemanticText,
                private val regPriceSemanticText: SemanticText,
                private val isHighlighted: Boolean = false
            ) : PriceTemplate() {
                @Deprecated("Use SemanticText overload")
                public constructor(
                    newPrice: String,
                    regPrice: String
                ) : this(
                    newPrice.asSemanticText(),
                    regPrice.asSemanticText(),
                    false
                )

                /**
                 * Highlighting is applied here only, not to the regular price below.
                 */
                val newPriceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    semanticText = newPriceSemanticText,
                    typography = SemanticTypography.TitleBold,
                    semanticColor = SemanticColor.AccentsAccent,
                    isHighlighted = isHighlighted,
                    skeleton = false
                )
                /**
                 * Always secondary and struck through, whatever isHighlighted is.
                 */
                val regPriceTextViewState: SwiftlyTextViewState = SwiftlyTextViewState(
                    id = randomUUID().toString(),
                    semanticText = regPriceSemanticText,
                    typography = SemanticTypography.SubtitleRegularStrikethrough,
                    semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
                    skeleton = false
                )
            }
        }
    }

    /**
     * Carries no content, only an id. Its default id is a constant, so any two Skeletons built
     * without an id are equal, unlike Loaded cards, whose default ids differ.
     */
    @Serializable
    public data class Skeleton(
        override val id: String = ""
    ) : SwiftlyVProductCardViewState()
}

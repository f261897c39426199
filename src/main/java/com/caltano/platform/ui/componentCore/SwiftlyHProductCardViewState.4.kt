package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor

import java.util.UUID

import kotlinx.serialization.Serializable

/**
 * The ViewState holding all the critical view UI information required to render a
 * SwiftlyHProductCard, complete with handlers and remember-able values
 */
@Serializable
public sealed class SwiftlyHProductCardViewState : ViewState {
  /**
   * Loaded takes no state of its own. Each subclass overrides the shared card members and builds
   * its text view states from its private constructor inputs.
   */
  @Serializable
  public sealed class Loaded(): SwiftlyHProductCardViewState() {
    public abstract val imageSource: SwiftlyImageSource
    public abstract val flag: SwiftlyFlagViewState?
    public abstract val hasCoupons: Boolean
    public abstract val isSponsored: Boolean
    public abstract val cardAction: (productId: String) -> Unit
    public abstract val buttonOrStepper: SwiftlyButtonOrStepperViewState?
    public abstract val dividerViewState: SwiftlyDividerViewState?
    public abstract val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState?
    public abstract val validDatesTextViewState: SwiftlyTextViewState?
    public abstract val currentPriceTextViewState: SwiftlyTextViewState?
    public abstract val aisleTextViewState: SwiftlyTextViewState?
    public abstract val productDescriptionTextViewState: SwiftlyTextViewState?
    public abstract val priceTextViewState: SwiftlyTextViewState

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
      private val addToListButtonViewState: SwiftlyButtonViewState?,
      public override val cardAction: (productId: String) -> Unit,
      public override val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
      public override val dividerViewState: SwiftlyDividerViewState?,
      private val validDatesText: String?,
      private val currentPriceText: String?,
      public override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState?,
      private val isHighlighted: Boolean
    ): Loaded() {
      /**
       * Each text view state gets a fresh random id when the card is built, and copy() builds a
       * new one. These body properties are not part of equals or hashCode, so two equal cards can
       * carry different child ids. A null validDatesText gives a null view state here.
       */
      public override val validDatesTextViewState: SwiftlyTextViewState? =
        validDatesText?.let {
          SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(it),
            semanticTypography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.LayoutOnSurface
          )
        }

      /**
       * When currentPriceText is null, this view state is null too. It uses the same caption
       * typography and colour as the valid dates text.
       */
      public override val currentPriceTextViewState: SwiftlyTextViewState? =
        currentPriceText?.let {
          SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(it),
            semanticTypography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.LayoutOnSurface
          )
        }

      /**
       * The aisle text is set in a smaller footnote style and the secondary colour, so it ranks
       * below the price and description texts. A null aisleText gives null.
       */
      public override val aisleTextViewState: SwiftlyTextViewState? =
        aisleText?.let {
          SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(it),
            semanticTypography = SemanticTypography.FootnoteMedium,
            semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
          )
        }

      /**
       * The description is already a SemanticText, so it is passed through as is. The plain
       * strings elsewhere are wrapped in SemanticText.Raw.
       */
      public override val productDescriptionTextViewState: SwiftlyTextViewState? =
        productDescriptionSemanticText?.let {
          SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = it,
            semanticTypography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.LayoutOnSurface
          )
        }

      /**
       * The original price is struck through in the secondary colour so it reads as superseded by
       * newPriceTextViewState. This view state is never null, because priceSemanticText is
       * required.
       */
      public override val priceTextViewState: SwiftlyTextViewState =
        SwiftlyTextViewState(
          id = UUID.randomUUID().toString(),
          semanticText = priceSemanticText,
          semanticTypography = SemanticTypography.SubtitleRegularStrikethrough,
          semanticColor = SemanticColor.LayoutOnSurfaceSecondary
        )

      /**
       * isHighlighted styles only the new price. The struck-through original price and the caption
       * texts ignore it.
       */
      public val newPriceTextViewState: SwiftlyTextViewState =
        SwiftlyTextViewState(
          id = UUID.randomUUID().toString(),
          semanticText = SemanticText.Raw(newPriceText),
          semanticTypography = SemanticTypography.TitleBold,
          semanticColor = SemanticColor.AccentsAccent,
          isHighlighted = isHighlighted,
        )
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
      private val addToListButtonViewState: SwiftlyButtonViewState?,
      public override val cardAction: (productId: String) -> Unit = {},
      public override val buttonOrStepper: SwiftlyButtonOrStepperViewState?,
      public override val dividerViewState: SwiftlyDividerViewState? = null,
      private val validDatesText: String? = null,
      private val currentPriceText: String? = null,
      public override val visibilityTrackerViewState: SwiftlyVisibilityTrackerViewState? = null,
      private val isHighlighted: Boolean = false
    ): Loaded() {
      // This class builds the same derived texts as Discount, except the promo text. Unlike
      // Discount, several inputs have defaults here: hasCoupons is false, cardAction does nothing,
      // and the divider, dates, current price and tracker default to null. A caller that leaves
      // them out still gets a working card.
      public override val validDatesTextViewState: SwiftlyTextViewState? =
        validDatesText?.let {
          SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(it),
            semanticTypography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.LayoutOnSurface
          )
        }

      public override val currentPriceTextViewState: SwiftlyTextViewState? =
        currentPriceText?.let {
          SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(it),
            semanticTypography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.LayoutOnSurface
          )
        }

      public override val aisleTextViewState: SwiftlyTextViewState? =
        aisleText?.let {
          SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(it),
            semanticTypography = SemanticTypography.FootnoteMedium,
            semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
          )
        }

      public override val productDescriptionTextViewState: SwiftlyTextViewState? =
        productDescriptionSemanticText?.let {
          SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = it,
            semanticTypography = SemanticTypography.CaptionMedium,
            semanticColor = SemanticColor.LayoutOnSurface
          )
        }

      // This is the struck-through original price, built the same way as in Discount.
      public override val priceTextViewState: SwiftlyTextViewState =
        SwiftlyTextViewState(
          id = UUID.randomUUID().toString(),
          semanticText = priceSemanticText,
          semanticTypography = SemanticTypography.SubtitleRegularStrikethrough,
          semanticColor = SemanticColor.LayoutOnSurfaceSecondary
        )

      // The qualification text uses the accent colour of the new price. It also follows
      // isHighlighted, so both highlight together when the user qualifies.
      public val promoTextViewState: SwiftlyTextViewState? =
        promoText?.let {
          SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(it),
            semanticTypography = SemanticTypography.CaptionBold,
            semanticColor = SemanticColor.AccentsAccent,
            isHighlighted = isHighlighted,
          )
        }

      // isHighlighted is applied here and on the promo text only. Both share the accent colour, so
      // they read as one offer.
      public val newPriceTextViewState: SwiftlyTextViewState =
        SwiftlyTextViewState(
          id = UUID.randomUUID().toString(),
          semanticText = SemanticText.Raw(newPriceText),
          semanticTypography = SemanticTypography.TitleBold,
          semanticColor = SemanticColor.AccentsAccent,
          isHighlighted = isHighlighted,
        )
    }
  }
}

/*
 * Turns each shopping-list SKU price layout into ready-built text view states, so a renderer only
 * picks fields by variant. Each variant takes raw price or promo texts and builds one
 * SwiftlyTextViewState per text at construction, with fixed typography and color. Nullable inputs
 * give null states, so absent parts can be skipped. Completed carries no text. The isHighlighted
 * flag reaches only the accent-colored states; secondary, struck-through and plain regular prices
 * never take it.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import java.util.UUID

sealed class SwiftlyShoppingListItemSKUStyle {

  data object Completed : SwiftlyShoppingListItemSKUStyle()


  data class Simple(
    val regPriceText: SemanticText.Raw
  ) : SwiftlyShoppingListItemSKUStyle() {
    /**
     * Built once in the class body, so it stays outside the data class's equals, hashCode and copy
     * parameters. copy rebuilds it from the new regPriceText.
     */
    val regPriceViewState = SwiftlyTextViewState(
      semanticText = regPriceText,
      typography = SemanticTypography.BodyBold,
      semanticColor = SemanticColor.LayoutOnSurface,
      skeleton = false
    )
  }


  data class TextValue(
    val valueText: SemanticText?
  ) : SwiftlyShoppingListItemSKUStyle() {
    /**
     * A null valueText gives a null state rather than an empty text, so the value line can be left
     * out entirely.
     */
    val valueViewState = if (valueText == null) null else SwiftlyTextViewState(
      semanticText = valueText,
      typography = SemanticTypography.CaptionBold,
      semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
      skeleton = false
    )
  }


  data class Qualified(
    val regPriceText: SemanticText.Raw,
    val qualificationText: SemanticText.Raw,
    val isHighlighted: Boolean
  ) : SwiftlyShoppingListItemSKUStyle() {
    /**
     * Unlike the qualification line, this regular price is pinned to isHighlighted = false.
     * Highlighting a Qualified item therefore changes only the qualification text.
     */
    val regPriceViewState = SwiftlyTextViewState(
      semanticText = regPriceText,
      typography = SemanticTypography.BodyBold,
      semanticColor = SemanticColor.LayoutOnSurface,
      isHighlighted = false,
      skeleton = false
    )

    val qualificationViewState = SwiftlyTextViewState(
      semanticText = qualificationText,
      typography = SemanticTypography.CaptionBold,
      semanticColor = SemanticColor.AccentsAccent,
      isHighlighted = isHighlighted,
      skeleton = false
    )
  }


  data class Discount(
    val newPriceText: SemanticText.Raw,
    val regPriceText: SemanticText.Raw,
    val isHighlighted: Boolean
  ) : SwiftlyShoppingListItemSKUStyle() {
    val newPriceViewState = SwiftlyTextViewState(
      semanticText = newPriceText,
      typography = SemanticTypography.BodyBold,
      semanticColor = SemanticColor.AccentsAccent,
      isHighlighted = isHighlighted,
      skeleton = false
    )

    /**
     * The regular price is shown struck through in secondary color beside the accent new price,
     * and it is not highlighted.
     */
    val regPriceViewState = SwiftlyTextViewState(
      semanticText = regPriceText,
      typography = SemanticTypography.CaptionRegularStrikethrough,
      semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
      skeleton = false
    )
  }


  data class DiscountQualified(
    val newPriceText: SemanticText.Raw,
    val regPriceText: SemanticText.Raw,
    val promoText: SemanticText.Raw,
    val isHighlighted: Boolean
  ) : SwiftlyShoppingListItemSKUStyle() {
    val newPriceViewState = SwiftlyTextViewState(
      semanticText = newPriceText,
      typography = SemanticTypography.BodyBold,
      semanticColor = SemanticColor.AccentsAccent,
      isHighlighted = isHighlighted,
      skeleton = false
    )

    val regPriceViewState = SwiftlyTextViewState(
      semanticText = regPriceText,
      typography = SemanticTypography.CaptionRegularStrikethrough,
      semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
      skeleton = false
    )

    /**
     * The promo line uses the same accent color and highlight flag as the new price, at caption
     * size.
     */
    val promoViewState = SwiftlyTextViewState(
      semanticText = promoText,
      typography = SemanticTypography.CaptionBold,
      semanticColor = SemanticColor.AccentsAccent,
      isHighlighted = isHighlighted,
      skeleton = false
    )
  }


  /**
   * Every text is nullable and each state becomes null on its own. The new price uses TitleBold,
   * which is larger than the BodyBold used by the other variants.
   */
  data class WeeklyAd(
    val newPriceText: SemanticText.Raw?,
    val regPriceText: SemanticText.Raw?,
    val priceDetailsText: SemanticText.Raw?,
    val validDateText: SemanticText.Raw?,
    val isHighlighted: Boolean
  ) : SwiftlyShoppingListItemSKUStyle() {
    val newPriceViewState = if (newPriceText == null) null else SwiftlyTextViewState(
      semanticText = newPriceText,
      typography = SemanticTypography.TitleBold,
      semanticColor = SemanticColor.AccentsAccent,
      isHighlighted = isHighlighted,
      skeleton = false
    )

    val regPriceViewState = if (regPriceText == null) null else SwiftlyTextViewState(
      semanticText = regPriceText,
      typography = SemanticTypography.CaptionRegularStrikethrough,
      semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
      skeleton = false
    )

    val priceDetailsViewState = if (priceDetailsText == null) null else SwiftlyTextViewState(
      semanticText = priceDetailsText,
      typography = SemanticTypography.CaptionRegular,
      semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
      skeleton = false
    )

    /**
     * Only this state gets an explicit id, a fresh random UUID per instance. Two WeeklyAd values
     * with equal texts still compare equal, yet their ids differ, and copy() produces a new id.
     */
    val validDateViewState = if (validDateText == null) null else SwiftlyTextViewState(
      id = UUID.randomUUID().toString(),
      semanticText = validDateText,
      typography = SemanticTypography.CaptionRegular,
      semanticColor = SemanticColor.LayoutOnSurfaceSecondary,
      skeleton = false
    )
  }

}

/*
 * Holds a flag's serializable data and derives the child view states a renderer needs: a
 * background, a text and an optional icon. The style picks the background color and the foreground
 * color that the text and icon share. The radius configuration picks which corners are rounded.
 * The derived states are getters, so each read rebuilds them.
 */
package com.caltano.platform.ui.componentCore

import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Only constructor properties are serialized; the getters below have no backing fields, so
 * decoding recomputes them.
 */
@Serializable
data class SwiftlyFlagViewState(
    override val id: String = "",
    val text: String,
    val icon: SemanticIcon? = null,
    val style: SwiftlyFlagStyle,
    val radiusConfiguration: SwiftlyFlagRadiusConfiguration
) : ViewState {
    // Built on every access, each time with a fresh random id
    val backgroundViewState: SwiftlyBackgroundViewState
        get() = let {
            // The mapping has no else branch, so a new SwiftlyFlagStyle value fails to compile
            // until it is given a color here.
            val flagBackgroundStyle = when (style) {
                SwiftlyFlagStyle.CouponNew -> SemanticColor.FlagCouponNew
                SwiftlyFlagStyle.CouponExpires -> SemanticColor.FlagCouponExpires
                SwiftlyFlagStyle.CouponFeatured -> SemanticColor.FlagCouponFeatured
                SwiftlyFlagStyle.ProductAttribute -> SemanticColor.FlagProductAttribute
                SwiftlyFlagStyle.ProductSale -> SemanticColor.FlagProductSale
                SwiftlyFlagStyle.ProductLoyalty -> SemanticColor.FlagProductLoyalty
                SwiftlyFlagStyle.ProductCurrency -> SemanticColor.FlagProductCurrency
            }

            // ProductCard rounds only the top-left and bottom-right corners, not all four.
            val radiusStyle = when (radiusConfiguration) {
                SwiftlyFlagRadiusConfiguration.ProductCard -> Corners.TopLeftBottomRight
                SwiftlyFlagRadiusConfiguration.IxmeTor -> Corners.TopRight
            }

            SwiftlyBackgroundViewState(
                id = UUID.randomUUID().toString(),
                backgroundColor = flagBackgroundStyle,
                corners = radiusStyle,
                cornerRadius = CornerRadiusStyle.StandardRadius
            )
        }

    /**
     * Each read also builds a new instance with a new random id.
     */
    val textViewState: SwiftlyTextViewState
        get() = SwiftlyTextViewState(
            id = UUID.randomUUID().toString(),
            semanticText = SemanticText.Raw(text),
            typography = SemanticTypography.CaptionMedium,
            semanticColor = style.foregroundColor,
            false
        )

    val iconViewState: SwiftlyIconViewState?
        get() = icon?.let {
            SwiftlyIconViewState(
                icon = it,
                typography = SemanticTypography.CaptionMedium,
                foregroundColor = style.foregroundColor,
            )
        }
}

/*
 * Turns an optional product flag into a flag view state. The flag's name picks the icon and the
 * style, the icon config can switch off each icon, and the display text and radius pass through
 * unchanged.
 */
package com.caltano.platform.feature.products.presentation.util

import com.caltano.platform.feature.core.products.model.ProductFlag
import com.caltano.platform.framework.config.FlagIconConfiguration
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyFlagStyle
import com.caltano.platform.ui.componentCore.SwiftlyFlagViewState

public fun ProductFlag?.mapToFlagViewState(
    radiusConfiguration: SwiftlyFlagRadiusConfiguration,
    iconConfig: FlagIconConfiguration,
): SwiftlyFlagViewState? {
    // A missing flag produces no view state, so callers can pass a nullable flag straight in.
    if (this == null) return null

    // Names are matched exactly. For example, "ProductLoyalty" with productLoyaltyFlagIconEnabled
    // false gives no icon but still the ProductLoyalty style.
    val (icon, style) = when (this.name) {
        "ProductSale" ->
            (if (iconConfig.productSaleFlagIconEnabled) SemanticIcon.ProductSale else null) to SwiftlyFlagStyle.ProductSale

        "ProductCurrency" ->
            (if (iconConfig.productCurrencyFlagIconEnabled) SemanticIcon.ProductCurrency else null) to SwiftlyFlagStyle.ProductCurrency

        "ProductAttribute" ->
            (if (iconConfig.productAttributeFlagIconEnabled) SemanticIcon.ProductAttribute else null) to SwiftlyFlagStyle.ProductAttribute

        "ProductLoyalty" ->
            (if (iconConfig.productLoyaltyFlagIconEnabled) SemanticIcon.ProductLoyalty else null) to SwiftlyFlagStyle.ProductLoyalty

        // unknown flag types are shown without an icon in the sale style
        else -> null to SwiftlyFlagStyle.ProductSale
    }

    return SwiftlyFlagViewState(
        text = this.displayText,
        icon = icon,
        style = style,
        radiusConfiguration = radiusConfiguration
    )
}

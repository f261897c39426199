package com.caltano.platform.feature.products.presentation.api.util

import com.caltano.platform.domain.cart.model.ItemQuantity
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.core.products.model.Pricing
import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.framework.log.DefaultSwiftlyLogger
import com.caltano.platform.framework.log.ProductTap
import com.caltano.platform.framework.log.QuantityStepperTap
import com.caltano.platform.ui.priretix.presentation.api.util.toAnalyticsEventValue

/**
 * Extension functions on DefaultSwiftlyLogger for logging product analytics events.
 */

public fun DefaultSwiftlyLogger.logProductTapEvent(
    product: Product,
    productPosition: Int,
    listParentId: String?,
    tapType: ProductTapType,
    enablePromotions: Boolean,
    isEnabled: Boolean?,
    shopLabel: String?,
    fulfillmentOption: WaysToShop?,
) {
    // A null listParentId and non-Data pricing are sent as empty strings, and every flag is sent
    // as the text "true" or "false". ecomEnabled is true only when promotions are enabled and
    // isEnabled is exactly true, so null counts as false.
    logEvent(
        ProductTap(
            productId = product.id,
            categoryId = listParentId ?: "",
            position = productPosition,
            priceDiscounted = when (val pricing = product.pricing) {
                // Template positions 0, 1 and 3 count as circular promotions
                is Pricing.Data -> when (pricing.data.template.ordinal) {
                    // Matches on the enum's declaration order, so reordering or adding template
                    // entries changes this flag; any ordinal above 4 throws
                    // NoWhenBranchMatchedException.
                    0, 1, 3 -> true
                    2, 4 -> false
                    else -> throw NoWhenBranchMatchedException()
                }
                else -> false
            }.toString(),
            flagType = product.flag?.name.orEmpty(),
            sponsoredProduct = false.toString(),
            tapType = tapType.analyticsName,
            price = (product.pricing as? Pricing.Data)?.data?.price ?: "",
            briveTecPageId = shopLabel,
            ecomEnabled = (enablePromotions && isEnabled == true).toString(),
            fulfillmentMethod = fulfillmentOption.toAnalyticsEventValue(),
        ),
    )
}

public fun DefaultSwiftlyLogger.logQuantityChangeTapEvent(
    productId: String,
    itemQuantity: ItemQuantity?,
    fulfillmentOption: WaysToShop?,
) {
    // A null itemQuantity sends empty strings for both productCount and productWeight.
    logEvent(
        QuantityStepperTap(
            productId = productId,
            productCount = itemQuantity?.selected ?: "",
            productWeight = itemQuantity?.unitOfMeasureText ?: "",
            fulfillmentMethod = fulfillmentOption.toAnalyticsEventValue(),
        ),
    )
}

package com.caltano.platform.feature.products.presentation.util

import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.SwiftlyStringProvider

/**
 * Maps product to product aisle decorator text:
 *
 * - if dept is present in product, return dept text
 * - if aisle is present, return the formatted aisle text
 * - otherwise return null
 */
public fun Product.mapToProductAisleDecoratorText(stringProvider: SwiftlyStringProvider): SemanticText.Raw? {
    // Delegates with the product's own aisle and department, so the department takes precedence
    // over the aisle.
    return mapToProductAisleDecoratorText(stringProvider, aisle, department)
}

/*
 * Carries the category id a product list screen is opened with, as an Arguments value whose
 * equals, hashCode and toString are written by hand over its two properties.
 */
package com.caltano.platform.feature.products.presentation.productlist

import com.caltano.platform.framework.mvi.Arguments

class ProductListArguments(val categoryId: String) : Arguments {
    /**
     * Every instance gets an empty map that is never reassigned, so two instances are equal
     * exactly when their categoryId values match.
     */
    val screenAttributes: Map<String,String> = mapOf()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductListArguments) return false

        if (categoryId != other.categoryId) return false
        if (screenAttributes != other.screenAttributes) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryId.hashCode()
        result = 31 * result + screenAttributes.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductListArguments(categoryId=$categoryId, screenAttributes=$screenAttributes)"
    }
}

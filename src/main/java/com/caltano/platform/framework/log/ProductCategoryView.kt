/*
 * Represents the "product_category_view" event. It carries one categoryId, both as a property and
 * as the single entry of the attribute map handed to AnalyticsEvent.
 */
package com.caltano.platform.framework.log

public class ProductCategoryView : AnalyticsEvent {
    public val categoryId: String

    public constructor(categoryId: String) : super(
        "product_category_view",
        buildMap {
            put(key = "categoryId", value = categoryId)
        }
    ) {
        this.categoryId = categoryId
    }

    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is ProductCategoryView &&
                categoryId == other.categoryId
    }

    override fun hashCode(): Int {
        // The hash is just categoryId's hash, which is consistent with equals comparing only that
        // field.
        var result = categoryId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProductCategoryView(categoryId=$categoryId)"
    }
}

/*
 * Row model for a product on a shopping list, with an Adapter that bundles the column converters
 * for its three typed fields.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.ColumnAdapter
import com.caltano.platform.feature.core.products.model.PricingError
import com.caltano.platform.feature.core.products.model.PricingTemplate
import com.caltano.platform.feature.core.products.model.ProductFlag

/**
 * As a data class, two Products with all fields equal compare equal. pricingTemplate, pricingError
 * and productFlag are held as model types whose column form is a String.
 */
public data class Product(
    public val id: String,
    public val productId: String,
    public val shoppingListId: String,
    public val isCompleted: Boolean,
    public val title: String,
    public val imageUrl: String?,
    public val aisle: String?,
    public val department: String?,
    public val isSponsored: Boolean,
    public val hasCoupons: Boolean,
    public val position: Long,
    public val price: String?,
    public val promo: String?,
    public val qualificationInfo: String?,
    public val validityInfo: String?,
    public val pricingTemplate: PricingTemplate?,
    public val pricingError: PricingError?,
    public val productFlag: ProductFlag?,
    public val quantity: Double,
    public val categories: String,
) {
    /**
     * Each converter maps its type to and from String. This type is distinct from
     * ProductAction.Adapter even though the fields match.
     */
    public class Adapter(
        public val pricingTemplateAdapter: ColumnAdapter<PricingTemplate, String>,
        public val pricingErrorAdapter: ColumnAdapter<PricingError, String>,
        public val productFlagAdapter: ColumnAdapter<ProductFlag, String>,
    )
}

/*
 * Row model for one ProductAction record, plus an Adapter holding the converters that
 * ProductActionQueries applies to its three typed columns.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.ColumnAdapter
import com.caltano.platform.feature.core.products.model.PricingError
import com.caltano.platform.feature.core.products.model.PricingTemplate
import com.caltano.platform.feature.core.products.model.ProductFlag

/**
 * ProductActionQueries fills this by named arguments from its SELECT. categories is required,
 * while most descriptive fields may be null.
 */
public data class ProductAction(
    public val id: String,
    public val itemId: String,
    public val productId: String,
    public val imageUrl: String?,
    public val title: String,
    public val aisle: String?,
    public val department: String?,
    public val isSponsored: Boolean,
    public val hasCoupons: Boolean,
    public val price: String?,
    public val promo: String?,
    public val qualificationInfo: String?,
    public val validityInfo: String?,
    public val pricingTemplate: PricingTemplate?,
    public val pricingError: PricingError?,
    public val productFlag: ProductFlag?,
    public val categories: String,
) {
    /**
     * ProductActionQueries calls decode when it reads and encode when it writes, each only for
     * non-null values.
     */
    public class Adapter(
        public val pricingTemplateAdapter: ColumnAdapter<PricingTemplate, String>,
        public val pricingErrorAdapter: ColumnAdapter<PricingError, String>,
        public val productFlagAdapter: ColumnAdapter<ProductFlag, String>,
    )
}

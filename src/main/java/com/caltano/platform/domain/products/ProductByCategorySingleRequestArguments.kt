/*
 * A single by-category product request, merged with others into a batch.
 */
package com.caltano.platform.domain.products

data class ProductByCategorySingleRequestArguments(
    val categoryIds: String,
    val filters: List<ProductSearchFilter>?,
    val isPreview: Boolean,
    val storeId: String?,
)

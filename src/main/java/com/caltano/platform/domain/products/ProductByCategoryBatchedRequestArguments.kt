/*
 * A batched by-category product request: every category id, plus one shared set of filters,
 * preview flag and store.
 */
package com.caltano.platform.domain.products

data class ProductByCategoryBatchedRequestArguments(
    val categoryId: ArrayList<String>,
    val filters: List<ProductSearchFilter>?,
    val isPreview: Boolean,
    val storeId: String,
)

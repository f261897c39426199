/*
 * Pairs one facet option's name with its count, both always present.
 */
package com.caltano.platform.feature.core.products.model

data class ProductSearchResultFacetItem(
    val name: String,
    val count: Int
)

/*
 * Groups the options of one facet with its title, type and filter name.
 */
package com.caltano.platform.feature.core.products.model

data class ProductSearchResultFacet(
    val title: String,
    val type: FacetType,
    val filterName: String,
    val items: List<ProductSearchResultFacetItem>
)

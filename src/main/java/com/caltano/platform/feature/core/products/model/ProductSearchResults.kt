/*
 * Bundles the products of one search with optional info, facets, spelling and a score map keyed by
 * ID string.
 */
package com.caltano.platform.feature.core.products.model

data class ProductSearchResults(
    val products: List<Product>,
    val info: ProductSearchResultInfo?,
    val facets: List<ProductSearchResultFacet>?,
    val spelling: ProductSearchResultSpellingInfo?,
    val scoreByID: Map<String, Float>?
)

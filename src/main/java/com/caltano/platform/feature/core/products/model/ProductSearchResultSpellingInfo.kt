/*
 * Pairs the original search term with its corrected form; both are required.
 */
package com.caltano.platform.feature.core.products.model

data class ProductSearchResultSpellingInfo(
    val originalTerm: String,
    val correctedTerm: String
)

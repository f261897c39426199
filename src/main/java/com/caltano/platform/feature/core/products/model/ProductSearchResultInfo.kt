/*
 * Carries an optional size and an optional next token for a search result.
 */
package com.caltano.platform.feature.core.products.model

data class ProductSearchResultInfo(
    val size: Int?,
    val nextToken: String?
)

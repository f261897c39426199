/*
 * Joins a filter name and its values into a query such as "size:S,M".
 */
package com.caltano.platform.feature.products.presentation.search

internal data class SearchFilter(
    val name: String,
    val values: List<String>,
) {
    fun toFilterQuery(): String = "$name:${values.joinToString(",")}"
}

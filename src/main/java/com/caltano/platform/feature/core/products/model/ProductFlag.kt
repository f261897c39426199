/*
 * Pairs a flag's name with the text that is displayed for it.
 */
package com.caltano.platform.feature.core.products.model

data class ProductFlag(
    val name: String,
    val displayText: String
)

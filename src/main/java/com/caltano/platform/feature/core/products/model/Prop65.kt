/*
 * Holds a title, subhead and URL for a Prop65 notice, all required.
 */
package com.caltano.platform.feature.core.products.model

data class Prop65(
    val title: String,
    val subhead: String,
    val url: String
)

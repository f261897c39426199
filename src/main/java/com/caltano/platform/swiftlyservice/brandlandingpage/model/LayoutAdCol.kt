/*
 * Serializable column whose width and ad reference may both be missing from input, in which case
 * each decodes as null.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
public data class LayoutAdCol(
    val width: Int? = null,
    val adRef: String? = null
)

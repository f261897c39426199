/*
 * Serializable wrapper for UPC strings; a missing upcs field decodes as null, not empty.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

@Serializable
data class SponsoredProductCodesOutput(
    val upcs: List<String>? = null
)

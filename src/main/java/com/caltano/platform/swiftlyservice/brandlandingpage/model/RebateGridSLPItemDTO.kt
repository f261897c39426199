/*
 * Serializable grid item holding rebate IDs and a type; the title defaults to null, so decoding
 * may omit it.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
data class RebateGridSLPItemDTO(
    val rebateIds: List<String>,
    val type: String,
    val title: String? = null,
)

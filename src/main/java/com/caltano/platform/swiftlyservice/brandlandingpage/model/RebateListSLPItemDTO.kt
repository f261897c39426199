/*
 * Serializable list item of rebate IDs and a type; its nullable title has no default value, unlike
 * the grid item's.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
data class RebateListSLPItemDTO(
    val rebateIds: List<String>,
    val title: String?,
    val type: String,
)

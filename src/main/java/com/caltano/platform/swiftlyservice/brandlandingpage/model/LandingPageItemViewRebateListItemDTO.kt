/*
 * Serializable rebate-list item made of rebate ids, a nullable title and a required type.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
data class LandingPageItemViewRebateListItemDTO(
    val rebateIds: List<String>,
    val title: String?,
    val type: String,
)

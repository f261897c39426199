/*
 * Serializable title item where only type is required, since title defaults to null.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable

@Serializable
data class LandingPageItemViewTitleItemDTO(
    val type: String,
    val title:String? = null,
)

/*
 * Serializable payload pairing an admin id and banner keys with links read from the JSON field
 * "_links".
 */
package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdminRootValue(
    @SerialName("_links")
    val links: AdminRootLinks,
    val admin: AdminId,
    val banner: BannerKeys,
)

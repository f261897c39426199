/*
 * Models a coupon preview that is read from JSON with kotlinx.serialization.
 */
package com.caltano.platform.swiftlyservice.homepage.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only "title" is required; a missing "displayIntent", "categoryId" or "ad" decodes as null.
 */
@Serializable
data class CouponPreview(

    @SerialName(value = "title")
    val title: kotlin.String,

    @SerialName(value = "displayIntent")
    val displayIntent: RetailerDisplayIntent? = null,

    @SerialName(value = "categoryId")
    val categoryId: kotlin.String? = null,

    @SerialName(value = "ad")
    val ad: Ad? = null

)

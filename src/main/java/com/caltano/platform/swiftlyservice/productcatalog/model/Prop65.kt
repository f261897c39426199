package com.caltano.platform.swiftlyservice.productcatalog.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Prop 65 notice
 *
 * @param title Title
 * @param body Body
 * @param url Link
 */


@Serializable
data class Prop65(

    @SerialName(value = "title")
    val title: kotlin.String,
    @SerialName(value = "body")
    val body: kotlin.String,
    @SerialName(value = "url")
    val url: kotlin.String

) {


}

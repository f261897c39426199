/*
 * Maps a JSON object's required "items" array to a list of Content through kotlinx.serialization.
 */
package com.caltano.platform.swiftlyservice.homepage.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContentResponse(

    @SerialName(value = "items")
    val items: kotlin.collections.List<Content>

)

/*
 * Holds an ad's height and width for kotlinx serialization; either may be left out of input and
 * then decodes to null.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class Ad (

    @SerialName(value = "height")
    val height: kotlin.Int? = null,

    @SerialName(value = "width")
    val width: kotlin.Int? = null

)

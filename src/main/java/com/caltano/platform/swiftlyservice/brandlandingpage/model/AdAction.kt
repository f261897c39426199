/*
 * Serializable ad action made of a name, an AdActionType and a target string.
 */
package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable

data class AdAction (

    @SerialName(value = "name")
    val name: kotlin.String,

    @SerialName(value = "action")
    val action: AdActionType,

    @SerialName(value = "target")
    val target: kotlin.String

)

package com.caltano.platform.swiftlyservice.consumer.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response body for a 409 conflict on an account.
 * @param conflictingAttributes The conflicting attributes that caused the error
 */
@Serializable
public data class Account409ValidationResponse (

    /* The conflicting attributes that caused the error */
    @SerialName(value = "conflictingAttributes")
    public val conflictingAttributes: kotlin.collections.Set<kotlin.String>

) {

}

/*
 * Serializable error payload; errorCode and additionalData default to null, so input may omit
 * them.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponseBody(
    val errorTitle: String,

    val traceId: String,

    val errorCode: Int? = null,

    val additionalData: String? = null,
)

package com.caltano.platform.swiftlyservice.bralevo.model

import kotlinx.serialization.Serializable

/**
 * The receipt scanner's view of the shopper; submissions are blocked while isSubmitLocked is true.
 */
@Serializable
data class UserInfoResponse(
    val isSubmitLocked: Boolean? = null,
)

package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable

/**
 * badRecords has no default, so a payload without it fails deserialization.
 */
@Serializable
data class VerifyStoresResponse(
    val badRecords: List<BadRecordResponse>
)

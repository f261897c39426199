/*
 * Serializable response holding a list of bad-record entries.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class VerifyStoresResponse(
    val badRecords: List<BadRecordResponse>
)
{
    companion object {
        /**
         * Returns the kotlinx serializer for List<BadRecordResponse>, which Java can call
         * statically.
         */
        @JvmStatic fun badRecordsSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<BadRecordResponse>>()
    }
}

/*
 * Enum of store amenities whose string value is used for serialization and toString, with lenient
 * decode and encode helpers for raw values.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class StoreAmenity(val value: String) {
    @SerialName("TBD")
    TBD("TBD"),
    ;

    override fun toString(): String = value

    companion object {
        /** @suppress */
        @Suppress("ComplexCondition", "KotlinRedundantDiagnosticSuppress")
        fun decode(e: Any?): StoreAmenity? {
            return if (e != null) {
                // Matching ignores case, so "tbd" and "TBD" both decode to TBD; input that matches
                // no entry yields null.
                val value = e.toString().lowercase()
                values().find { v -> (e === v || v.toString().lowercase() == value) }
            } else {
                null
            }
        }

        /** @suppress */
        fun encode(e: Any?): String? {
            // Any input that is not a StoreAmenity encodes to null instead of failing.
            return (e as? StoreAmenity)?.toString()
        }
    }
}

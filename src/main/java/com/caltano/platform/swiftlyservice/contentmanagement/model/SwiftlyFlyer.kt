/*
 * Holds one flyer's metadata as a kotlinx-serializable record; the last two fields default to
 * null, so input may omit them.
 */
package com.caltano.platform.swiftlyservice.contentmanagement.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class SwiftlyFlyer(
    val flyerId: String,
    val thumbnailUrl: String,
    val name: String,
    val validFrom: String,
    val validTo: String,
    val totalPageCount: Int,
    val hasUpcs: Boolean? = null,
    val flyerType: FlyerType? = null
)
{
    companion object {
        /**
         * Looks up the FlyerType serializer and returns it untyped; JvmStatic lets Java call it as
         * a static method.
         */
        @JvmStatic fun serializer4(): KSerializer<*> = kotlinx.serialization.serializer<FlyerType>()
    }
}

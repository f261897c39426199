/*
 * Serializable response carrying a list of qualifying item strings, with a static helper that
 * exposes a serializer for a list of strings.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class GetItemsResponse(
  val qualifyingItems: List<String>
)
{
    public companion object {
        /**
         * Builds a new serializer on each call.
         */
        @JvmStatic public fun childSerializers4(): KSerializer<*> = ListSerializer(String.serializer())
    }
}

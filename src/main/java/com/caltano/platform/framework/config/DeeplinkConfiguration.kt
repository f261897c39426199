/*
 * Serializable settings holding deeplink entries and a logging flag, both defaulted so missing
 * fields decode to empty and false.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Deprecated("")
@Serializable
data class DeeplinkConfiguration(
    val deeplinks: List<Deeplink> = emptyList(),
    val logDeeplinkEvents: Boolean = false,
)
{
    companion object {
        @JvmStatic fun deeplinkListSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<Deeplink>>()
    }
}

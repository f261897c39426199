/*
 * Sealed group of external events whose only case records a back press, optionally carrying a
 * screen id.
 */
package com.caltano.platform.framework.mvi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Common external events.
 */
public sealed class CommonExternalEvent : ExternalEvent {
    /**
     * Serialized under the name DidPressBack, and a missing screenId decodes to null.
     */
    @Serializable
    @SerialName("DidPressBack")
    public data class DidPressBack(
        val screenId: String? = null,
    ) : CommonExternalEvent()
}

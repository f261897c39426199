package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The type of action to perform when an ad is clicked.
 */
@Serializable
public enum class AdActionType {
    /**
     * Serialized by name, so renaming a constant breaks previously encoded values.
     */
    NavigateDeep,
    NavigateUrl,
    None
    ;
    public companion object {
        @JvmStatic public fun enumSerializer(): KSerializer<*> = serializer()
    }
}

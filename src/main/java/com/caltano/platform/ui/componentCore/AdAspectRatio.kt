/*
 * Lists the supported ad aspect ratios, each carrying its factor as a Float.
 */
package com.caltano.platform.ui.componentCore

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public enum class AdAspectRatio(@Suppress("MagicNumber") public val ratio: Float) {
    OneToOne(1f),
    TwoToOne(2f),
    FourToOne(4f)
    ;
    public companion object {
        /**
         * Returns the plugin-generated enum serializer, callable from Java without going through
         * Companion.
         */
        @JvmStatic public fun enumSerializer(): KSerializer<*> = serializer()
    }
}

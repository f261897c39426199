/*
 * Defines the ad source values and converts them to and from text, matching case-insensitively
 * when decoding and returning null for anything unrecognized.
 */
package com.caltano.platform.swiftlyservice.ads.model

import kotlinx.serialization.Serializable

@Serializable
enum class AdSource(val value: String) {

    XANDR(value = "XANDR"),
    CACHE(value = "CACHE"),
    HARD_BACKUP(value = "HARD_BACKUP"),
    EMPTY(value = "EMPTY"),
    CONTAINER(value = "CONTAINER");

    override fun toString(): String = value


    companion object {
        fun decode(data: Any?): AdSource? {
            if (data == null) {
                return null
            }
            val value = data.toString().lowercase()

            return values().find {
                // An AdSource instance matches itself, and any other input matches by lowercased
                // text, so "cache" decodes to CACHE.
                data == it || it.toString().lowercase() == value
            }
        }

        fun encode(data: Any?): String? {
            // Input that isn't an AdSource, including a plain string, encodes to null.
            return if (data is AdSource) data.toString() else null
        }
    }


}

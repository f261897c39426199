package com.caltano.platform.swiftlyservice.brandlandingpage.model

import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Values: NONE,NAVIGATE_URL,NAVIGATE_DEEP
 */
@Serializable
enum class AdActionType(val value: kotlin.String) {

    /**
     * Each serial name equals its value, so the JSON text and toString() always agree.
     */
    @SerialName(value = "NONE") NONE("NONE"),
    @SerialName(value = "NAVIGATE_URL") NAVIGATE_URL("NAVIGATE_URL"),
    @SerialName(value = "NAVIGATE_DEEP") NAVIGATE_DEEP("NAVIGATE_DEEP");

    /**
     * Override [toString()] to avoid using the enum variable name as the value, and instead use
     * the value given to each enum constant.
     */
    override fun toString(): kotlin.String = value

    companion object {
        /**
         * Decode a given [value] as String to a AdActionType.
         *
         * The enum variant is looked up case-insensitively.
         */
         fun decode(value: Any?): AdActionType? {
             if (value != null) {
                 // Locale.ROOT keeps the case-insensitive match independent of the device locale.
                 val strValue = value.toString().lowercase(Locale.ROOT)
                 // An AdActionType passes through unchanged, and "navigate_url" decodes to
                 // NAVIGATE_URL. Unmatched input returns null.
                 return entries.firstOrNull {
                     (value == it) || it.toString().lowercase(Locale.ROOT) == strValue
                 }
             }

             return null
         }

        /**
         * Encode a given [value] as AdActionType to a String.
         */
         fun encode(value: Any?): String? {
             // Anything but an AdActionType, including a plain string, encodes to null.
             return when (value) {
                 is AdActionType -> value.toString()
                 else -> null
             }
         }
    }
}

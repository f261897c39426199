package com.caltano.platform.swiftlyservice.brandlandingpage.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Device class of an image variant, serialized as its uppercase name
 * (`"PHONE"`, `"TABLET"`, `"DESKTOP"`).
 */
@Serializable
enum class SwiftlyDeviceClass(val value: String) {
    PHONE("PHONE"),
    TABLET("TABLET"),
    DESKTOP("DESKTOP");

    /**
     * decode and encode both go through toString, so this must keep returning value, which is also
     * the serialized form.
     */
    override fun toString(): String = value

    companion object {
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SwiftlyDeviceClass>()
        // Matches either the enum instance itself or its string form, ignoring case.
        fun decode(value: Any?): SwiftlyDeviceClass? {
            if (value == null) {
                return null
            }
            val lowerCase = value.toString().lowercase()
            SwiftlyDeviceClass.values().forEach {
                if (value == it) {
                    return it
                }
                if (it.toString().lowercase() == lowerCase) {
                    return it
                }
            }
            return null
        }

        /**
         * Only enum instances encode; a raw string such as "PHONE" yields null.
         */
        fun encode(value: Any?): String? = if (value is SwiftlyDeviceClass) value.toString() else null
    }
}

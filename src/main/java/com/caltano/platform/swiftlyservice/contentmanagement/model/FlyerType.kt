package com.caltano.platform.swiftlyservice.contentmanagement.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
public enum class FlyerType(public val value: kotlin.String) {

    /**
     * Serial names equal the values, so JSON and toString produce the same text.
     */
    @SerialName(value = "STATIC")
    STATIC("STATIC"),

    @SerialName(value = "INTERACTIVE")
    INTERACTIVE("INTERACTIVE");

    /**
     * Override [toString()][Any.toString] to use the value instead of the enum variable name.
     */
    override fun toString(): String = value

    public companion object {
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<FlyerType>()
        /**
         * Converts the provided [data] to a [String] on success, null otherwise.
         */
        public fun encode(`data`: kotlin.Any?): kotlin.String? = if (data is FlyerType) "$data" else null

        /**
         * Returns a valid [FlyerType] for [data], null otherwise.
         */
        public fun decode(`data`: kotlin.Any?): FlyerType? = data?.let {
            val normalizedData = "$it".lowercase()
            // Matches the constant itself or any input whose text equals a value ignoring case, so
            // "static" decodes to STATIC; unmatched input yields null.
            values().firstOrNull { value ->
                it == value || normalizedData == "$value".lowercase()
            }
        }
    }
}

// Stand-in for Airship's JSON column converters (com.urbanairship.json): see Json.kt. Stored
// JSON text becomes a JsonValue and back.
package com.urbanairship.json

object JsonTypeConverters {
    /** The value that [text] holds; null text, or text that isn't JSON, gives null. */
    @JvmStatic fun jsonValueFromString(text: String?): JsonValue? =
        text?.let { try { JsonValue.parseString(it) } catch (e: JsonException) { null } }

    @JvmStatic fun jsonValueToString(value: JsonValue?): String? = value?.toString()
}

/*
 * Every flag is a nullable Boolean defaulting to null, so a field absent from the input decodes to
 * null rather than false. The fields named object and null are Kotlin keywords, so they are
 * backtick-quoted.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * JSON node, as the stores service describes it (its node type is the stores service's own).
 */
@Serializable
data class JsonNode(
    val empty: Boolean? = null,
    val valueNode: Boolean? = null,
    val containerNode: Boolean? = null,
    val missingNode: Boolean? = null,
    val array: Boolean? = null,
    val `object`: Boolean? = null,
    val nodeType: JsonNodeType? = null,
    val pojo: Boolean? = null,
    val number: Boolean? = null,
    val integralNumber: Boolean? = null,
    val floatingPointNumber: Boolean? = null,
    val short: Boolean? = null,
    val int: Boolean? = null,
    val long: Boolean? = null,
    val float: Boolean? = null,
    val double: Boolean? = null,
    val bigDecimal: Boolean? = null,
    val bigInteger: Boolean? = null,
    val textual: Boolean? = null,
    val boolean: Boolean? = null,
    val `null`: Boolean? = null,
    val binary: Boolean? = null,
) {
    companion object {
        /**
         * Returns the serializer of JsonNodeType, not of JsonNode. The KSerializer<*> return type
         * hides that element type from callers.
         */
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<JsonNodeType>()
    }
}

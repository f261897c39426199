package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.Serializable

/**
 * JSON node.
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
)

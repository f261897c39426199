/*
 * Describes a JSON Schema node as a kotlinx-serializable data class where every field is nullable
 * and defaults to null, and nested schemas sit in list fields.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JsonSchema(
    val id: String? = null,
    @SerialName("\$ref")
    val dollarRef: String? = null,
    @SerialName("\$schema")
    val dollarSchema: String? = null,
    val disallow: List<JsonSchema>? = null,
    val extendsextends: List<JsonSchema>? = null,
    val required: Boolean? = null,
    val readonly: Boolean? = null,
    val description: String? = null,
    @SerialName("extends")
    val extends: List<JsonSchema>? = null
)

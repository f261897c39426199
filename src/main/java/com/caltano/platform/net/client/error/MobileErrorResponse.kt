/*
 * Provides the Json instance used for error payloads and a String extension that parses a body
 * into an ErrorResponse.
 */
package com.caltano.platform.net.client.error

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

val format = Json { configureFormat(this) }

/**
 * The settings of [format].
 */
fun configureFormat(builder: JsonBuilder) = with(builder) {
    // Bodies with fields ErrorResponse doesn't declare still decode instead of throwing.
    ignoreUnknownKeys = true
    serializersModule = SerializersModule {
        // Registers ErrorResponse so decoding as ErrorResponseModel can resolve it.
        polymorphic(ErrorResponseModel::class) {
            subclass(ErrorResponse::class, ErrorResponse.serializer())
        }
    }
}

// Decodes with the concrete ErrorResponse serializer, not the polymorphic one.
fun String.toErrorResponse(): ErrorResponseModel = format.decodeFromString(ErrorResponse.serializer(), this)

/*
 * Mirrors the ErrorResponse setup for SwiftlyErrorResponse: its own Json instance and a String
 * extension that parses a body with it.
 */
package com.caltano.platform.net.client.error

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * Built once when the file loads, with the builder as the receiver of configureSwiftlyErrorFormat.
 */
val swiftlyErrorFormat = Json { configureSwiftlyErrorFormat() }

/**
 * The settings of [swiftlyErrorFormat].
 */
internal fun JsonBuilder.configureSwiftlyErrorFormat() {
    // Unknown keys are skipped rather than failing the decode.
    ignoreUnknownKeys = true
    serializersModule = SerializersModule {
        // Enables polymorphic decoding as SwiftlyErrorResponseModel, where kotlinx expects a class
        // discriminator key in the JSON.
        polymorphic(SwiftlyErrorResponseModel::class) {
            subclass(SwiftlyErrorResponse::class, SwiftlyErrorResponse.serializer())
        }
    }
}

// Decodes with the concrete SwiftlyErrorResponse serializer, not the polymorphic one.
fun String.toSwiftlyErrorResponse(): SwiftlyErrorResponseModel =
    swiftlyErrorFormat.decodeFromString(SwiftlyErrorResponse.serializer(), this)

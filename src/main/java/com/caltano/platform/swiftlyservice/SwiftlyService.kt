package com.caltano.platform.swiftlyservice

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.net.client.SwiftlyHttpResponse
import com.caltano.platform.util.logger
import kotlin.random.Random
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

/**
 * Parses the string (json document) and returns type [T]. Uses sensible defaults that make parsing
 * more forgiving like [JsonBuilder.ignoreUnknownKeys] and [JsonBuilder.coerceInputValues]
 * but this behaviour can be configured with the parameters.
 */
inline fun <reified T> String.parse(
    ignoreUnknownKeys: Boolean = true,
    coerceInputValues: Boolean = true,
    module: SerializersModule? = null
): T {
    // A fresh Json instance is built on every call, so these flags apply only to this parse.
    val json = Json {
        this.ignoreUnknownKeys = ignoreUnknownKeys
        this.coerceInputValues = coerceInputValues
        // A null module keeps the default serializers module, so contextual types such as Instant
        // fail to decode.
        module?.let { this.serializersModule = it }
    }
    // Throws on malformed JSON, or on a missing field that has no default. Callers must catch
    // unless they go through parseAsDto.
    return json.decodeFromString(this)
}

/**
 * Same as [parse] without a [SerializersModule].
 */
inline fun <reified T> String.parse(
    ignoreUnknownKeys: Boolean = true,
    coerceInputValues: Boolean = true
): T = parse<T>(ignoreUnknownKeys, coerceInputValues, null)


/**
 * Convenience extension function for transforming an [Outcome] with [SwiftlyHttpResponse] to specified Data Transfer
 * Object (DTO) message type of the [Outcome]. For this function to work, you need to specify explicitly the target
 * type when you call it.
 *
 * Has sensible defaults that make it more forgiving like [JsonBuilder.ignoreUnknownKeys] and
 * [JsonBuilder.coerceInputValues] but this behaviour can be configured with the parameters.
 *
 * # Example:
 *
 * ```
 * myServiceCall()
 *     .parseAsDto<ResponseDto>()
 *     .mapSuccess { response -> response.toResponse() }
 *     .mapErrors { Error.Unknown(it) }
 *     .mapSuccess(::println)
 * ```
 */

inline fun <reified T : Any> Outcome<SwiftlyHttpResponse, Error>.parseAsDto(
    ignoreUnknownKeys: Boolean = true,
    coerceInputValues: Boolean = true,
    module: SerializersModule? = null
): Outcome<T, Error> =
    try {
        mapSuccess {
            // The random id only ties this log entry to related timing entries and can repeat
            // across calls.
            val timingId = Random.nextInt()
            logger.v(tag = "Timing") { "HTTP parsing started $timingId" }
            it.body.parse<T>(ignoreUnknownKeys, coerceInputValues, module)
        }
    } catch (e: Exception) {
        // Any exception thrown while parsing becomes Error.Unknown instead of escaping. Throwables
        // that are not Exceptions still propagate.
        Outcome.Error(Error.Unknown(e))
    }

/**
 * Same as [parseAsDto] without a [SerializersModule].
 */
inline fun <reified T : Any> Outcome<SwiftlyHttpResponse, Error>.parseAsDto(
    ignoreUnknownKeys: Boolean = true,
    coerceInputValues: Boolean = true
): Outcome<T, Error> = parseAsDto<T>(ignoreUnknownKeys, coerceInputValues, null)


// --------------------------------------------------------------------------------
// DEPRECATED
// --------------------------------------------------------------------------------


/**
 * Takes the body of this HTTP response and deserializes it into type [T]
 * @param ignoreUnknownKeys JsonBuilder.ignoreUnknownKeys so that the service can be
 * more flexible when it actually uses the properties.
 * @param coerceInputValues JsonBuilder.coerceInputValues so if somehow a field has a bad value and
 * the [T] has a default value, it won't fail parsing if [coerceInputValues] is true.
 * @param module SerialiseModule for e.g. Instant/DateTime that are used in the [T]
 */
@Deprecated("Move this function into your http response handling code")
inline fun <reified T> SwiftlyHttpResponse.parsedBody(
    ignoreUnknownKeys: Boolean = true,
    coerceInputValues: Boolean = true,
    module: SerializersModule? = null
): T =
    body.parse(
        ignoreUnknownKeys = ignoreUnknownKeys,
        coerceInputValues = coerceInputValues,
        module = module
    )

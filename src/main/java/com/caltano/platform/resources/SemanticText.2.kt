package com.caltano.platform.resources

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Serializable text representation that is either resolved from [Strings] or given verbatim.
 *
 * - [Res] refers to a [Strings] entry directly.
 * - [FormattedRes] refers to a formatted [Strings] template with [FormattedRes.params].
 * - [PluralRes] refers to a plural [Strings] entry with a count.
 * - [PluralFormattedRes] refers to a plural formatted [Strings] entry with a count and optional params.
 * - [Raw] carries the text verbatim.
 *
 * Serialization notes:
 * - [FormattedRes.params] and [PluralFormattedRes.params] are not serialized; on deserialization
 *   they fall back to an empty list.
 */
@Serializable
sealed class SemanticText {
    /** Resource-backed text using a single [Strings] template. */
    @Serializable
    data class Res(val resource: Strings) : SemanticText()

    /** Plain literal text with no resource resolution. */
    @Serializable
    data class Raw(val text: String) : SemanticText()

    /**
     * Plural [Strings] text using a [count] value for plural form resolution.
     */
    @Serializable
    data class PluralRes(val resource: Strings, val count: Int) : SemanticText()

    /**
     * Resource-backed formatted text using a [Strings] template and runtime format arguments.
     *
     * [params] are not serialized; on deserialization they default to an empty list.
     */
    @Serializable
    data class FormattedRes(
        val resource: Strings,
        @Transient val params: List<Any> = emptyList()
    ) : SemanticText()

    /**
     * Resource-backed plural formatted text using a plural [Strings] entry, a [count] value,
     * and optional runtime format arguments.
     *
     * [params] are not serialized; on deserialization they default to an empty list.
     */
    @Serializable
    data class PluralFormattedRes(
        val resource: Strings,
        val count: Int,
        @Transient val params: List<Any> = emptyList()
    ) : SemanticText()
}

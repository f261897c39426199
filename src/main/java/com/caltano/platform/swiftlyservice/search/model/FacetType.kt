/*
 * Facet type enum whose toString returns its value, with helpers that convert loosely typed values
 * to and from it.
 */
package com.caltano.platform.swiftlyservice.search.model

import kotlinx.serialization.Serializable

@Serializable
public enum class FacetType(public val value: String) {
    ValueFilter("ValueFilter"),
    Flag("Flag"),
    ;

    override fun toString(): String = value

    public companion object {
        /**
         * Matches by identity or by case-insensitive text, so "flag" yields Flag; null or
         * unmatched input yields null.
         */
        public fun decode(value: Any?): FacetType? = value?.let {
            val myValue = value.toString().lowercase()
            FacetType.values().find { type ->
                value == type || type.toString().lowercase() == myValue
            }
        }

        public fun encode(value: Any?): String? = if (value is FacetType) value.toString() else null
    }
}

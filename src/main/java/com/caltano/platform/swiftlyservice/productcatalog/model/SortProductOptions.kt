package com.caltano.platform.swiftlyservice.productcatalog.model

import java.util.Locale
import kotlinx.serialization.Serializable

/**
 * Sort options for products
 *
 * Values: RELEVANCE
 */

@Serializable

enum class SortProductOptions(val value: kotlin.String) {

    /**
     * New entries need a matching lowercase branch in decode, or they decode to null.
     */
    RELEVANCE("RELEVANCE");

    /**
     * @see Object.toString
     */
    override fun toString(): kotlin.String {
        // Returns the wire value, which encode also emits.
        return value
    }

    companion object {
        /**
         *  encode object of enum class [SortProductOptions] into string
         */
        fun encode(value: Any?): kotlin.String? = if (value is SortProductOptions) {
            value.toString()
        } else {
            // Null or any non-enum input encodes to null.
            null
        }

        /**
         *  decode enum entry of enum class [SortProductOptions] from string
         */
        fun decode(value: Any?): SortProductOptions? = when(value?.toString()?.lowercase(Locale.ROOT)) {
            "relevance" -> RELEVANCE
            else -> null
        }
    }
}

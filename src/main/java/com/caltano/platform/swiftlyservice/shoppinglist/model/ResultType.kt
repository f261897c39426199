/*
 * Serializable result status whose companion decodes any value case-insensitively and encodes only
 * ResultType instances to their strings.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

@Serializable
enum class ResultType (val value: String) {

    SUCCESS("SUCCESS"),

    FAILED("FAILED");

    override fun toString(): String = value

    companion object {

        /**
         * Compares the lowercased toString of any object, so "Success" gives SUCCESS; null or
         * unknown text gives null.
         */
        fun decode(o: Any?): ResultType? = when (o?.toString()?.lowercase()) {
            SUCCESS.toString().lowercase() -> SUCCESS
            FAILED.toString().lowercase() -> FAILED
            else -> null
        }

        fun encode(o: Any?): String? = if (o is ResultType) o.toString() else null
    }
}

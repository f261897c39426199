/*
 * Enumerates ways to shop, each printed as a value string equal to its constant name; the
 * companion converts instances to and from that string.
 */
package com.caltano.platform.swiftlyservice.stores.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
enum class WaysToShop(val value: String) {
    IN_STORE("IN_STORE"),

    DELIVERY("DELIVERY"),

    PICKUP_CURBSIDE("PICKUP_CURBSIDE"),

    PICKUP_IN_STORE("PICKUP_IN_STORE"),

    MADE_TO_ORDER("MADE_TO_ORDER");

    override fun toString(): String {
        return value
    }

    companion object {
        @JvmStatic fun enumSerializer(): KSerializer<*> = kotlinx.serialization.serializer<WaysToShop>()
        /**
         * Any input that is not a WaysToShop, including null, yields null.
         */
        fun encode(o: Any?): String? = if (o is WaysToShop) o.toString() else null

        /**
         * Matches either the enum instance itself or its value compared case-insensitively, e.g.
         * "pickup_curbside" gives PICKUP_CURBSIDE; null or no match returns null.
         */
        fun decode(o: Any?): WaysToShop? {
            if (o != null) {
                val s = "$o".lowercase()
                for (v in values()) {
                    if (o == v) {
                        return v
                    }

                    if (v.toString().lowercase() == s) {
                        return v
                    }
                }
            }

            return null
        }
    }
}

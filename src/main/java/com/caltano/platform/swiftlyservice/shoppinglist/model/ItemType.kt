/*
 * Maps item kinds to their wire strings; decode turns any value back into a kind, and encode
 * returns the string only for a kind.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

@Serializable
enum class ItemType(val value: String) {

    PRODUCT("PRODUCT"),
    OFFER("OFFER");

    override fun toString(): String {
        return value
    }

    companion object {
        fun decode(value: Any?): ItemType? {
            value ?: return null
            val valueLower = value.toString().lowercase()
            values().forEach {
                if (value == it) {
                    return@decode it
                }
                // Case-insensitive match, so "offer" yields OFFER; unmatched input falls through
                // to null.
                if (it.toString().lowercase() == valueLower) {
                    return@decode it
                }
            }
            return null
        }
        fun encode(value: Any?): String? {
            return if (value is ItemType) value.toString() else null
        }
    }
}

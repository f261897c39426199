package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

/**
 * The status of an item in the shopping list: `ACTIVE` or `COMPLETED`.
 */
@Serializable
enum class ItemStatus(val value: String) {

    ACTIVE("ACTIVE"),

    COMPLETED("COMPLETED");

    /**
     * encode and decode both rely on this returning the wire value.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        fun encode(type: Any?): String? = if (type is ItemStatus) type.toString() else null

        fun decode(value: Any?): ItemStatus? {
            value ?: return null
            // Lowercased for case-insensitive matching, so "completed" gives COMPLETED; unmatched
            // input gives null, never an exception.
            val str = value.toString().lowercase()
            // Matches either the enum instance itself or its value, ignoring case
            return ItemStatus.values().firstOrNull { value == it || it.toString().lowercase() == str }
        }
    }
}

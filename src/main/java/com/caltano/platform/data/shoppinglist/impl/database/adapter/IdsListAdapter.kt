package com.caltano.platform.data.shoppinglist.impl.database.adapter

import app.cash.sqldelight.ColumnAdapter

/**
 * Stores a list of ids as a single comma-separated string.
 */
public class IdsListAdapter : ColumnAdapter<List<String>, String> {
    override fun decode(databaseValue: String): List<String> {
        // Must match joinToString's default ", " separator; an empty string is an empty list.
        return if (databaseValue.isEmpty()) emptyList() else databaseValue.split(", ")
    }

    override fun encode(value: List<String>): String {
        return value.joinToString()
    }
}

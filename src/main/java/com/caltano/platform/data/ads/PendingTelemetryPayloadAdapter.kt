/*
 * The SQLDelight adapter turns the payload map into one string and back, keeping entry order
 * through LinkedHashMap.
 */
package com.caltano.platform.data.ads

import app.cash.sqldelight.ColumnAdapter

/**
 * Stores the payload map as text: one "key|value" line per entry.
 */
internal fun mapToCSVAdapter(): ColumnAdapter<LinkedHashMap<String, String>, String> =
    object : ColumnAdapter<LinkedHashMap<String, String>, String> {
        // Empty lines are dropped and each line splits at its first "|": "a|b|c" gives key "a" and
        // value "b|c"; a line without "|" throws on parts[1].
        override fun decode(databaseValue: String): LinkedHashMap<String, String> =
            databaseValue.split("\n").filter { it.isNotEmpty() }.associateTo(LinkedHashMap()) { row ->
                val parts = row.split("|", limit = 2)
                parts[0] to parts[1]
            }

        override fun encode(value: LinkedHashMap<String, String>): String =
            value.entries.joinToString("\n") { "${it.key}|${it.value}" }
    }

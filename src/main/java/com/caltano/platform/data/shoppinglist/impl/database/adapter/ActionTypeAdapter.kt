/*
 * Converts ActionTypeDb values to their name text for a database column and back through valueOf,
 * so encode and decode round-trip.
 */
package com.caltano.platform.data.shoppinglist.impl.database.adapter

import app.cash.sqldelight.ColumnAdapter
import com.caltano.platform.data.shoppinglist.impl.database.ActionTypeDb

public class ActionTypeAdapter : ColumnAdapter<ActionTypeDb, String> {
    override fun decode(databaseValue: String): ActionTypeDb {
        // Decoding relies on ActionTypeDb.valueOf(name) returning the value encode stored.
        return ActionTypeDb.valueOf(databaseValue)
    }

    override fun encode(value: ActionTypeDb): String {
        // Stored rows keep this text, so renaming a value stops those rows from decoding.
        return value.name
    }
}

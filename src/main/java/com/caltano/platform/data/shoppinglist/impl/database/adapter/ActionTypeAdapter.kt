package com.caltano.platform.data.shoppinglist.impl.database.adapter

import app.cash.sqldelight.ColumnAdapter

public class ActionTypeAdapter : ColumnAdapter<ActionType, String> {
    override fun decode(databaseValue: String): ActionType {
        // Decoding relies on ActionType(name) returning the value encode stored.
        return ActionType(databaseValue)
    }

    override fun encode(value: ActionType): String {
        return value.name
    }
}

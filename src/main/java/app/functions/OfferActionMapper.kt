/*
 * Turns a SQLDelight cursor row into an OfferAction. It reads twelve string columns by position
 * and passes them to an OfferActionFactory. A separate function ignores a string.
 */
package app.functions

import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.data.shoppinglist.OfferAction

/**
 * Reads positions 0 to 11 and passes them to the factory positionally, so the query's column order
 * must match the factory's parameter order. A null in column 0, 1, 2 or 3 throws
 * NullPointerException at the !!.
 */
internal class OfferActionMapper(
    private val mapper: OfferActionFactory,
) : (SqlCursor) -> OfferAction {
    // The first four columns are required, the rest may be null.
    override fun invoke(cursor: SqlCursor): OfferAction =
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getString(3)!!,
            cursor.getString(4),
            cursor.getString(5),
            cursor.getString(6),
            cursor.getString(7),
            cursor.getString(8),
            cursor.getString(9),
            cursor.getString(10),
            cursor.getString(11),
        )
}

/**
 * Accepts any String and returns Unit.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
internal val OfferActionLambda: (Any?) -> Any? = { value ->
    val text = value as String
    Unit
}

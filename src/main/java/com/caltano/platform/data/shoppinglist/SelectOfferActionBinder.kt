/*
 * Binds the wrapped offer-action query's id as the statement's only string parameter, at index 0,
 * when invoked.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.db.SqlPreparedStatement as AndroidStatement

internal class SelectOfferActionBinder(
    private val query: OfferActionQueries.SelectOfferActionQuery<*>
) : Function1<AndroidStatement, Unit> {

    override fun invoke(statement: AndroidStatement) {
        statement.bindString(0, query.id)
    }
}

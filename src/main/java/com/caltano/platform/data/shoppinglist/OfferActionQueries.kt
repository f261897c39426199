/*
 * Reads and writes rows of the OfferAction table through a SQLDelight driver. selectOfferAction
 * builds a Query whose inner class binds the id, runs a fixed SELECT and maps each cursor row to
 * an OfferAction. insert writes one row and then notifies listeners registered under the table
 * name "OfferAction". That shared string links the two: an observed query re-runs after an insert
 * because its listener and the insert's notification use the same name.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

/**
 * The driver goes to TransacterImpl, which supplies notifyQueries and transactions; the inner
 * query class reaches it through the inherited driver property.
 */
public class OfferActionQueries(
    driver: AndroidSqliteDriver,
) : TransacterImpl(driver) {
    /**
     * Column indices 0 to 11 follow the SELECT list, so reorder both together. Every row with a
     * matching id is returned. A NULL in id, itemId, offerId or title throws
     * NullPointerException when the row is read.
     */
    public fun selectOfferAction(id: String): Query<OfferAction> = SelectOfferActionQuery(
        id = id
    ) { cursor ->
        OfferAction(
            id = cursor.getString(0)!!,
            itemId = cursor.getString(1)!!,
            offerId = cursor.getString(2)!!,
            title = cursor.getString(3)!!,
            brand = cursor.getString(4),
            imageUrl = cursor.getString(5),
            subtitle = cursor.getString(6),
            regularPrice = cursor.getString(7),
            offerDescription = cursor.getString(8),
            description = cursor.getString(9),
            validRange = cursor.getString(10),
            productIds = cursor.getString(11)
        )
    }

    /**
     * Keeps the bound id so execute binds the same value every time the Query is run or re-run
     * after a notification.
     */
    internal inner class SelectOfferActionQuery<out T : Any>(
        public val id: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        override fun addListener(listener: Query.Listener) {
            driver.addListener("OfferAction", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("OfferAction", listener = listener)
        }

        /**
         * Binds id to the single placeholder at index 0; the identifier keys the driver's
         * statement cache, so it must not collide with another statement's identifier.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(
            identifier = 78740710,
            sql = "SELECT OfferAction.id, OfferAction.itemId, OfferAction.offerId, OfferAction.title, OfferAction.brand, OfferAction.imageUrl, OfferAction.subtitle, OfferAction.regularPrice, OfferAction.offerDescription, OfferAction.description, OfferAction.validRange, OfferAction.productIds FROM OfferAction WHERE id = ?",
            mapper = mapper,
            parameters = 1,
            binders = {
                    bindString(0, id)
                }
        )

        override fun toString(): String = "OfferAction.sq:selectOfferAction"
    }

  public fun insert(
    id: String,
    itemId: String,
    offerId: String,
    title: String,
    brand: String?,
    imageUrl: String?,
    subtitle: String?,
    regularPrice: String?,
    offerDescription: String?,
    description: String?,
    validRange: String?,
    productIds: String?,
  ) {
    // Twelve placeholders are bound at indices 0 to 11 in column order; a null argument binds as
    // SQL NULL.
    driver.execute(1530001001, "INSERT INTO OfferAction(id, itemId, offerId, title, brand, imageUrl, subtitle, regularPrice, offerDescription, description, validRange, productIds) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 12) {
      bindString(0, id)
      bindString(1, itemId)
      bindString(2, offerId)
      bindString(3, title)
      bindString(4, brand)
      bindString(5, imageUrl)
      bindString(6, subtitle)
      bindString(7, regularPrice)
      bindString(8, offerDescription)
      bindString(9, description)
      bindString(10, validRange)
      bindString(11, productIds)
    }
    // Runs after the write so that listeners on "OfferAction", including an observed
    // selectOfferAction, re-query; inside a transaction TransacterImpl holds the notification
    // until the transaction ends.
    notifyQueries(1530001001) { emit ->
      emit("OfferAction")
    }
  }
}

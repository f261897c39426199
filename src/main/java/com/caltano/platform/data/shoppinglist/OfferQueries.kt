/*
 * Reads and writes Offer rows that belong to a shopping list. selectOffers pairs a typed row
 * mapper with an inner Query class that binds shoppingListId and runs the SELECT. Every offer in
 * that list comes back, in whatever order SQLite yields, since the statement has no ORDER BY.
 * insert writes one row and notifies listeners of the "Offer" table so observed queries re-run.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

public class OfferQueries(
    driver: AndroidSqliteDriver,
) : TransacterImpl(driver) {
    /**
     * isCompleted is read with getBoolean, which maps a stored 1 to true and any other integer,
     * such as 2, to false. A NULL in any of the first six columns throws NullPointerException at
     * the !!.
     */
    public fun selectOffers(shoppingListId: String): Query<Offer> {
        // The parameter order must match cursor indices 0 to 13. shoppingListId_ keeps the lambda
        // parameter from shadowing the function argument. The columns that the table leaves
        // nullable (brand, imageUrl, subtitle, regularPrice, offerDescription, description,
        // validRange, productIds) read as null.
        val mapper: (
            String, String, String, Boolean, Long, String, String?, String?, String?, String?,
            String?, String?, String?, String?,
        ) -> Offer = { id, offerId, shoppingListId_, isCompleted, position, title, brand, imageUrl, subtitle,
                regularPrice, offerDescription, description, validRange, productIds ->
          Offer(
            id = id,
            offerId = offerId,
            shoppingListId = shoppingListId_,
            isCompleted = isCompleted,
            position = position,
            title = title,
            brand = brand,
            imageUrl = imageUrl,
            subtitle = subtitle,
            regularPrice = regularPrice,
            offerDescription = offerDescription,
            description = description,
            validRange = validRange,
            productIds = productIds,
          )
        }
        // Reads the selected columns in order and hands them to the row mapper.
        return SelectOffersQuery(
            shoppingListId = shoppingListId
        ) { cursor: SqlCursor ->
          mapper(
             cursor.getString(0)!!,
             cursor.getString(1)!!,
             cursor.getString(2)!!,
             cursor.getBoolean(3)!!,
             cursor.getLong(4)!!,
             cursor.getString(5)!!,
             cursor.getString(6),
             cursor.getString(7),
             cursor.getString(8),
             cursor.getString(9),
             cursor.getString(10),
             cursor.getString(11),
             cursor.getString(12),
             cursor.getString(13)
          )
        }
    }

    /**
     * Keeps shoppingListId so each execution, including re-runs after an "Offer" notification,
     * binds the same list.
     */
    internal inner class SelectOffersQuery<out T : Any>(
        public val shoppingListId: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Every insert into Offer notifies this name, so an observer re-runs even when the new row
         * belongs to a different shopping list.
         */
        override fun addListener(listener: Query.Listener) {
            driver.addListener("Offer", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("Offer", listener = listener)
        }

        /**
         * The one placeholder is bound at index 0; the identifier keys the driver's statement
         * cache and must not collide with another statement's.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(
            identifier = -393107827,
            sql = "SELECT Offer.id, Offer.offerId, Offer.shoppingListId, Offer.isCompleted, Offer.position, Offer.title, Offer.brand, Offer.imageUrl, Offer.subtitle, Offer.regularPrice, Offer.offerDescription, Offer.description, Offer.validRange, Offer.productIds FROM Offer WHERE shoppingListId = ?",
            mapper = mapper,
            parameters = 1,
            binders = {
                    bindString(0, shoppingListId)
                }
        )

        override fun toString(): String = "Offer.sq:selectOffers"
    }

  public fun insert(
    id: String,
    offerId: String,
    shoppingListId: String,
    isCompleted: Boolean,
    position: Long,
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
    // Fourteen placeholders are bound in column order. isCompleted is stored as 1 or 0, so true
    // with position 3 is stored as 1 and 3.
    driver.execute(1530001012, "INSERT INTO Offer(id, offerId, shoppingListId, isCompleted, position, title, brand, imageUrl, subtitle, regularPrice, offerDescription, description, validRange, productIds) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 14) {
      bindString(0, id)
      bindString(1, offerId)
      bindString(2, shoppingListId)
      bindBoolean(3, isCompleted)
      bindLong(4, position)
      bindString(5, title)
      bindString(6, brand)
      bindString(7, imageUrl)
      bindString(8, subtitle)
      bindString(9, regularPrice)
      bindString(10, offerDescription)
      bindString(11, description)
      bindString(12, validRange)
      bindString(13, productIds)
    }
    // Only "Offer" is emitted, so listeners on other tables, such as OfferAction, are not told
    // about this write.
    notifyQueries(1530001012) { emit ->
      emit("Offer")
    }
  }
}

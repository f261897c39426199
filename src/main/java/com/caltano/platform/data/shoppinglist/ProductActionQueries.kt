/*
 * Reads and writes ProductAction rows, converting three typed columns between model types and
 * stored strings. selectProductAction combines a typed mapper with an inner Query class that binds
 * the id and runs the SELECT, decoding pricingTemplate, pricingError and productFlag through the
 * supplied ProductAction.Adapter. insert encodes the same three fields with that adapter before
 * binding. A value survives the round trip only if each converter's decode reverses its encode.
 * Writes notify the "ProductAction" table so observed queries re-run.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.caltano.platform.feature.core.products.model.PricingError
import com.caltano.platform.feature.core.products.model.PricingTemplate
import com.caltano.platform.feature.core.products.model.ProductFlag

/**
 * selectProductAction and insert both use ProductActionAdapter, so each converter's encode and
 * decode must be inverses for stored values to read back unchanged.
 */
public class ProductActionQueries(
    driver: AndroidSqliteDriver,
    internal val ProductActionAdapter: ProductAction.Adapter,
) : TransacterImpl(driver) {
    public fun selectProductAction(id: String): Query<ProductAction> {
        // The lambda's parameter order must match cursor indices 0 to 16; the first parameter is
        // named id_ so it does not shadow the function's id.
        val mapper: (
            String, String, String, String?, String, String?, String?, Boolean, Boolean, String?,
            String?, String?, String?, PricingTemplate?, PricingError?, ProductFlag?, String,
        ) -> ProductAction = { id_, itemId, productId, imageUrl, title, aisle, department, isSponsored, hasCoupons, price,
                promo, qualificationInfo, validityInfo, pricingTemplate, pricingError, productFlag,
                categories ->
          ProductAction(
            id = id_,
            itemId = itemId,
            productId = productId,
            imageUrl = imageUrl,
            title = title,
            aisle = aisle,
            department = department,
            isSponsored = isSponsored,
            hasCoupons = hasCoupons,
            price = price,
            promo = promo,
            qualificationInfo = qualificationInfo,
            validityInfo = validityInfo,
            pricingTemplate = pricingTemplate,
            pricingError = pricingError,
            productFlag = productFlag,
            categories = categories
          )
        }
        // Stored strings of the enum-like columns are decoded through the column adapters.
        return SelectProductActionQuery(
            id = id
        ) { cursor: SqlCursor ->
          mapper(
             cursor.getString(0)!!,
             cursor.getString(1)!!,
             cursor.getString(2)!!,
             cursor.getString(3),
             cursor.getString(4)!!,
             cursor.getString(5),
             cursor.getString(6),
             cursor.getBoolean(7)!!,
             cursor.getBoolean(8)!!,
             cursor.getString(9),
             cursor.getString(10),
             cursor.getString(11),
             cursor.getString(12),
             cursor.getString(13)?.let { ProductActionAdapter.pricingTemplateAdapter.decode(it) },
             cursor.getString(14)?.let { ProductActionAdapter.pricingErrorAdapter.decode(it) },
             cursor.getString(15)?.let { ProductActionAdapter.productFlagAdapter.decode(it) },
             cursor.getString(16)!!
          )
        }
    }

    /**
     * Keeps the bound id so re-runs after a "ProductAction" notification look up the same row.
     */
    internal inner class SelectProductActionQuery<out T : Any>(
        public val id: String,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(mapper) {
        /**
         * Inserts from this class emit this same table name, which is what triggers a re-run.
         */
        override fun addListener(listener: Query.Listener) {
            driver.addListener("ProductAction", listener = listener)
        }

        override fun removeListener(listener: Query.Listener) {
            driver.removeListener("ProductAction", listener = listener)
        }

        /**
         * id is bound to the one placeholder at index 0, and every row with that id is returned;
         * the identifier keys the driver's statement cache.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
                driver.executeQuery(
            identifier = -2040478074,
            sql = "SELECT ProductAction.id, ProductAction.itemId, ProductAction.productId, ProductAction.imageUrl, ProductAction.title, ProductAction.aisle, ProductAction.department, ProductAction.isSponsored, ProductAction.hasCoupons, ProductAction.price, ProductAction.promo, ProductAction.qualificationInfo, ProductAction.validityInfo, ProductAction.pricingTemplate, ProductAction.pricingError, ProductAction.productFlag, ProductAction.categories FROM ProductAction WHERE id = ?",
            mapper = mapper,
            parameters = 1,
            binders = {
                    bindString(0, id)
                }
        )

        override fun toString(): String = "ProductAction.sq:selectProductAction"
    }

  public fun insert(
    id: String,
    itemId: String,
    productId: String,
    imageUrl: String?,
    title: String,
    aisle: String?,
    department: String?,
    isSponsored: Boolean,
    hasCoupons: Boolean,
    price: String?,
    promo: String?,
    qualificationInfo: String?,
    validityInfo: String?,
    pricingTemplate: PricingTemplate?,
    pricingError: PricingError?,
    productFlag: ProductFlag?,
    categories: String,
  ) {
    // Seventeen placeholders are bound in column order. isSponsored and hasCoupons are stored as 1
    // or 0, and getBoolean reads back true only for 1.
    driver.execute(1530001008, "INSERT INTO ProductAction(id, itemId, productId, imageUrl, title, aisle, department, isSponsored, hasCoupons, price, promo, qualificationInfo, validityInfo, pricingTemplate, pricingError, productFlag, categories) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 17) {
      bindString(0, id)
      bindString(1, itemId)
      bindString(2, productId)
      bindString(3, imageUrl)
      bindString(4, title)
      bindString(5, aisle)
      bindString(6, department)
      bindBoolean(7, isSponsored)
      bindBoolean(8, hasCoupons)
      bindString(9, price)
      bindString(10, promo)
      bindString(11, qualificationInfo)
      bindString(12, validityInfo)
      // A null model value skips the adapter and binds SQL NULL, just as a NULL column skips
      // decode on the read side.
      bindString(13, pricingTemplate?.let { ProductActionAdapter.pricingTemplateAdapter.encode(it) })
      bindString(14, pricingError?.let { ProductActionAdapter.pricingErrorAdapter.encode(it) })
      bindString(15, productFlag?.let { ProductActionAdapter.productFlagAdapter.encode(it) })
      bindString(16, categories)
    }
    // Fires after the insert so that listeners registered by SelectProductActionQuery under
    // "ProductAction" re-run; no other table is notified.
    notifyQueries(1530001008) { emit ->
      emit("ProductAction")
    }
  }
}

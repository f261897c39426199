/*
 * Reads, inserts and updates rows of the Product table through a SQLite driver. It maps each row's
 * twenty columns either to a Product or to whatever a caller's mapper builds. selectProducts
 * returns a live Query that listens on the Product table. insert and updateQuantity write through
 * the driver and then notify that table, so open product queries re-run. The three typed columns
 * pass through the adapter: they are encoded to text on insert and decoded from text on read, and
 * null skips the adapter both ways.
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
 * Read-only access to Product rows. The adapter supplies the decoders for the pricing template,
 * pricing error and product flag columns.
 */
public class ProductQueries(
  driver: AndroidSqliteDriver,
  internal val ProductAdapter: Product.Adapter,
) : TransacterImpl(driver) {
  /**
   * This overload hands the generic one a mapper that builds a Product from the columns in SELECT
   * order. The trailing underscore on shoppingListId_ keeps the lambda parameter from shadowing
   * the function argument.
   */
  public fun selectProducts(shoppingListId: String): Query<Product> = selectProducts(shoppingListId) { id, productId, shoppingListId_, isCompleted, title, imageUrl, aisle, department, isSponsored, hasCoupons, position, price, promo, qualificationInfo, validityInfo, pricingTemplate, pricingError, productFlag, quantity, categories ->
    Product(
      id,
      productId,
      shoppingListId_,
      isCompleted,
      title,
      imageUrl,
      aisle,
      department,
      isSponsored,
      hasCoupons,
      position,
      price,
      promo,
      qualificationInfo,
      validityInfo,
      pricingTemplate,
      pricingError,
      productFlag,
      quantity,
      categories,
    )
  }

  /**
   * Cursor indexes follow the SELECT list: 0 is id, 19 is categories. Columns read with !! throw
   * NullPointerException on NULL. Image, aisle, department, price, promo and the five trailing
   * text columns may be null; the typed ones are decoded only when their text is non-null.
   */
  public fun <T : Any> selectProducts(shoppingListId: String, mapper: (
    id: String,
    productId: String,
    shoppingListId: String,
    isCompleted: Boolean,
    title: String,
    imageUrl: String?,
    aisle: String?,
    department: String?,
    isSponsored: Boolean,
    hasCoupons: Boolean,
    position: Long,
    price: String?,
    promo: String?,
    qualificationInfo: String?,
    validityInfo: String?,
    pricingTemplate: PricingTemplate?,
    pricingError: PricingError?,
    productFlag: ProductFlag?,
    quantity: Double,
    categories: String,
  ) -> T): Query<T> = SelectProductsQuery(shoppingListId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getBoolean(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getString(6),
      cursor.getString(7),
      cursor.getBoolean(8)!!,
      cursor.getBoolean(9)!!,
      cursor.getLong(10)!!,
      cursor.getString(11),
      cursor.getString(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15)?.let { ProductAdapter.pricingTemplateAdapter.decode(it) },
      cursor.getString(16)?.let { ProductAdapter.pricingErrorAdapter.decode(it) },
      cursor.getString(17)?.let { ProductAdapter.productFlagAdapter.decode(it) },
      cursor.getDouble(18)!!,
      cursor.getString(19)!!,
    )
  }

  /**
   * A Query bound to one shoppingListId; Query's executeAsList or executeAsOne call execute with a
   * cursor mapper. The listeners attach to the whole Product table rather than to this list. A
   * write to any list's products therefore notifies queries built for every list.
   */
  internal inner class SelectProductsQuery<out T : Any>(
    public val shoppingListId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Product", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Product", listener = listener)
    }

    /**
     * shoppingListId is bound at index 0 as the only parameter. An id with no matching rows gives
     * an empty cursor, so the mapper never runs. The numeric identifier names this statement to
     * the driver and is not shared with the write statements.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(identifier =
        69812397,
        sql =
            "SELECT Product.id, Product.productId, Product.shoppingListId, Product.isCompleted, Product.title, Product.imageUrl, Product.aisle, Product.department, Product.isSponsored, Product.hasCoupons, Product.position, Product.price, Product.promo, Product.qualificationInfo, Product.validityInfo, Product.pricingTemplate, Product.pricingError, Product.productFlag, Product.quantity, Product.categories FROM Product WHERE shoppingListId = ?",
        mapper = mapper,
        parameters = 1, binders = { bindString(0, shoppingListId) })

    /**
     * Query's own error messages print this label, for example when executeAsOne finds no row.
     */
    override fun toString(): String = "Product.sq:selectProducts"
  }

  /**
   * Sets quantity on the row whose id matches. An unknown id changes nothing, but listeners are
   * still notified and re-run. Example: updateQuantity(2.5, "p1") binds 2.5 at index 0 and "p1" at
   * index 1, in the order of the ? marks.
   */
  public fun updateQuantity(quantity: Double, id: String) {
    driver.execute(1530001014, "UPDATE Product SET quantity = ? WHERE id = ?", 2) {
      bindDouble(0, quantity)
      bindString(1, id)
    }
    // notifyQueries reuses the statement's number and emits the table name. Inside a transaction,
    // TransacterImpl holds the notification until the outermost transaction commits; otherwise
    // listeners hear at once.
    notifyQueries(1530001014) { emit ->
      emit("Product")
    }
  }

  /**
   * Parameter order, column list and bind indexes 0 through 19 match one to one. A new column must
   * be added in all of them and in selectProducts's cursor indexes.
   */
  public fun insert(
    id: String,
    productId: String,
    shoppingListId: String,
    isCompleted: Boolean,
    title: String,
    imageUrl: String?,
    aisle: String?,
    department: String?,
    isSponsored: Boolean,
    hasCoupons: Boolean,
    position: Long,
    price: String?,
    promo: String?,
    qualificationInfo: String?,
    validityInfo: String?,
    pricingTemplate: PricingTemplate?,
    pricingError: PricingError?,
    productFlag: ProductFlag?,
    quantity: Double,
    categories: String,
  ) {
    // The 20 passed here must equal the number of ? marks. If SQLite rejects the row, execute
    // throws and notifyQueries below is never reached.
    driver.execute(1530001013, "INSERT INTO Product(id, productId, shoppingListId, isCompleted, title, imageUrl, aisle, department, isSponsored, hasCoupons, position, price, promo, qualificationInfo, validityInfo, pricingTemplate, pricingError, productFlag, quantity, categories) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 20) {
      bindString(0, id)
      bindString(1, productId)
      bindString(2, shoppingListId)
      bindBoolean(3, isCompleted)
      bindString(4, title)
      // A null here binds SQL NULL, which selectProducts reads back as null.
      bindString(5, imageUrl)
      bindString(6, aisle)
      bindString(7, department)
      bindBoolean(8, isSponsored)
      bindBoolean(9, hasCoupons)
      bindLong(10, position)
      bindString(11, price)
      bindString(12, promo)
      bindString(13, qualificationInfo)
      bindString(14, validityInfo)
      // Each typed value is encoded only when it is non-null, which mirrors the read path. A null
      // template stays NULL and never reaches the adapter.
      bindString(15, pricingTemplate?.let { ProductAdapter.pricingTemplateAdapter.encode(it) })
      bindString(16, pricingError?.let { ProductAdapter.pricingErrorAdapter.encode(it) })
      bindString(17, productFlag?.let { ProductAdapter.productFlagAdapter.encode(it) })
      bindDouble(18, quantity)
      bindString(19, categories)
    }
    notifyQueries(1530001013) { emit ->
      emit("Product")
    }
  }
}

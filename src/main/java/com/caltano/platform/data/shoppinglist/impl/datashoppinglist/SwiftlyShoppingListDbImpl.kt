/*
 * Wraps one SQLite database for shopping-list data behind SQLDelight: the class builds a query
 * object for each table group over a single shared Android driver, and the TransacterImpl base
 * runs transactions on that same driver. Callers reach the queries only through the getters, which
 * always hand back the objects built at construction. The nested Schema builds the version-6
 * tables directly on a new database. On an older database it instead steps the tables forward one
 * version at a time, stopping to run caller callbacks at the versions they name. Item tables hang
 * off ShoppingList.id, and each per-kind action table hangs off Action.correlationId, with
 * cascades on both links.
 */
package com.caltano.platform.data.shoppinglist.impl.datashoppinglist

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.caltano.platform.data.shoppinglist.Action
import com.caltano.platform.data.shoppinglist.ActionQueries
import com.caltano.platform.data.shoppinglist.OfferActionQueries
import com.caltano.platform.data.shoppinglist.OfferQueries
import com.caltano.platform.data.shoppinglist.Product
import com.caltano.platform.data.shoppinglist.ProductAction
import com.caltano.platform.data.shoppinglist.ProductActionQueries
import com.caltano.platform.data.shoppinglist.ProductQueries
import com.caltano.platform.data.shoppinglist.RemoveQueries
import com.caltano.platform.data.shoppinglist.Reorder
import com.caltano.platform.data.shoppinglist.ReorderQueries
import com.caltano.platform.data.shoppinglist.SetCompletionQueries
import com.caltano.platform.data.shoppinglist.ShoppingListQueries
import com.caltano.platform.data.shoppinglist.UpdateQuantityQueries
import com.caltano.platform.data.shoppinglist.UpdateTitleQueries
import com.caltano.platform.data.shoppinglist.WriteInActionQueries
import com.caltano.platform.data.shoppinglist.WriteInQueries
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb

/**
 * Four of the constructor's adapters go to exactly one query class each: Action, ProductAction,
 * Product and Reorder. Those are the only tables whose query classes here take an adapter. The
 * other nine query classes get only the driver, so a column type change in one of those four
 * tables means changing the adapter passed here too.
 */
internal class SwiftlyShoppingListDbImpl(
  driver: AndroidSqliteDriver,
  ActionAdapter: Action.Adapter,
  ProductActionAdapter: ProductAction.Adapter,
  ProductAdapter: Product.Adapter,
  ReorderAdapter: Reorder.Adapter,
) : TransacterImpl(driver), SwiftlyShoppingListDb {
  /**
   * Each query object is created once, when the database object is built, and all of them share
   * the driver given to the TransacterImpl base. Work done through different query objects
   * therefore lands on the same connection, and transactions opened by this class cover it.
   */
  private val actionQueries: ActionQueries = ActionQueries(driver, ActionAdapter)

  private val offerQueries: OfferQueries = OfferQueries(driver)

  private val offerActionQueries: OfferActionQueries = OfferActionQueries(driver)

  private val productQueries: ProductQueries = ProductQueries(driver, ProductAdapter)

  private val productActionQueries: ProductActionQueries =
      ProductActionQueries(driver, ProductActionAdapter)

  private val removeQueries: RemoveQueries = RemoveQueries(driver)

  private val reorderQueries: ReorderQueries = ReorderQueries(driver, ReorderAdapter)

  private val setCompletionQueries: SetCompletionQueries = SetCompletionQueries(driver)

  private val shoppingListQueries: ShoppingListQueries = ShoppingListQueries(driver)

  private val updateQuantityQueries: UpdateQuantityQueries = UpdateQuantityQueries(driver)

  private val updateTitleQueries: UpdateTitleQueries = UpdateTitleQueries(driver)

  private val writeInQueries: WriteInQueries = WriteInQueries(driver)

  private val writeInActionQueries: WriteInActionQueries = WriteInActionQueries(driver)

  /**
   * The getters return the cached fields, so repeated calls yield the same instance rather than a
   * new query object bound to the driver.
   */
  override fun getActionQueries(): ActionQueries = actionQueries
  override fun getOfferQueries(): OfferQueries = offerQueries
  override fun getOfferActionQueries(): OfferActionQueries = offerActionQueries
  override fun getProductQueries(): ProductQueries = productQueries
  override fun getProductActionQueries(): ProductActionQueries = productActionQueries
  override fun getRemoveQueries(): RemoveQueries = removeQueries
  override fun getReorderQueries(): ReorderQueries = reorderQueries
  override fun getSetCompletionQueries(): SetCompletionQueries = setCompletionQueries
  override fun getShoppingListQueries(): ShoppingListQueries = shoppingListQueries
  override fun getUpdateQuantityQueries(): UpdateQuantityQueries = updateQuantityQueries
  override fun getUpdateTitleQueries(): UpdateTitleQueries = updateTitleQueries
  override fun getWriteInQueries(): WriteInQueries = writeInQueries
  override fun getWriteInActionQueries(): WriteInActionQueries = writeInActionQueries

  /**
   * The create method and the migration chain must produce the same tables. A fresh install runs
   * only create, at version 6, while an upgrade runs only the gated steps in migrateInternal. A
   * column added in one place but not the other makes the two kinds of database differ.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    /**
     * Raising this number requires a new step in migrateInternal gated on oldVersion <= 6 &&
     * newVersion > 6, plus matching changes in create. Otherwise databases opened at version 6
     * would be marked newer without any table change.
     */
    override val version: Long
      get() = 6

    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // correlationId is the key that every per-kind action table below points at through its own
      // id column. Here shoppingListId has no default, so new inserts must supply it. The
      // version-4 step instead adds it to existing rows with a default.
      driver.execute(null, """
          |CREATE TABLE Action (
          |    correlationId TEXT NOT NULL,
          |    shoppingListId TEXT NOT NULL,
          |    type TEXT,
          |    PRIMARY KEY (correlationId)
          |)
          """.trimMargin(), 0)
      // Offer rows belong to one shopping list. Deleting a ShoppingList row, or changing its id,
      // cascades to these rows, but only when SQLite foreign key enforcement is on for the
      // connection.
      driver.execute(null, """
          |CREATE TABLE Offer (
          |    id TEXT NOT NULL,
          |    offerId TEXT NOT NULL,
          |    shoppingListId TEXT NOT NULL,
          |    isCompleted INTEGER DEFAULT FALSE NOT NULL,
          |    position INTEGER NOT NULL,
          |    title TEXT NOT NULL,
          |    brand TEXT,
          |    imageUrl TEXT,
          |    subtitle TEXT,
          |    regularPrice TEXT,
          |    offerDescription TEXT,
          |    description TEXT,
          |    validRange TEXT,
          |    productIds TEXT,
          |    PRIMARY KEY (id),
          |    FOREIGN KEY (shoppingListId) REFERENCES ShoppingList(id) ON DELETE CASCADE ON UPDATE CASCADE
          |)
          """.trimMargin(), 0)
      // id is both the primary key and a foreign key to Action.correlationId, so one Action has at
      // most one OfferAction row. Deleting the Action deletes this row as well. The item columns
      // repeat those of Offer, without list membership, completion or position.
      driver.execute(null, """
          |CREATE TABLE OfferAction (
          |    id TEXT NOT NULL,
          |    itemId TEXT NOT NULL,
          |    offerId TEXT NOT NULL,
          |    title TEXT NOT NULL,
          |    brand TEXT,
          |    imageUrl TEXT,
          |    subtitle TEXT,
          |    regularPrice TEXT,
          |    offerDescription TEXT,
          |    description TEXT,
          |    validRange TEXT,
          |    productIds TEXT,
          |    PRIMARY KEY (id),
          |    FOREIGN KEY (id) REFERENCES Action(correlationId) ON DELETE CASCADE ON UPDATE CASCADE
          |)
          """.trimMargin(), 0)
      // quantity defaults to 1.0 and categories to the empty string, so inserts may leave them
      // out. This definition must stay identical to the one in the version-5 migration step. That
      // step is the last place the table is recreated for upgraded databases.
      driver.execute(null, """
          |CREATE TABLE Product (
          |    id TEXT NOT NULL,
          |    productId TEXT NOT NULL,
          |    shoppingListId TEXT NOT NULL,
          |    isCompleted INTEGER DEFAULT FALSE NOT NULL,
          |    title TEXT NOT NULL,
          |    imageUrl TEXT,
          |    aisle TEXT,
          |    department TEXT,
          |    isSponsored INTEGER DEFAULT FALSE NOT NULL,
          |    hasCoupons INTEGER DEFAULT FALSE NOT NULL,
          |    position INTEGER NOT NULL,
          |    price TEXT,
          |    promo TEXT,
          |    qualificationInfo TEXT,
          |    validityInfo TEXT,
          |    pricingTemplate TEXT,
          |    pricingError TEXT,
          |    productFlag TEXT,
          |    quantity REAL DEFAULT 1.0 NOT NULL,
          |    categories TEXT NOT NULL DEFAULT '',
          |    PRIMARY KEY (id),
          |    FOREIGN KEY (shoppingListId) REFERENCES ShoppingList(id) ON DELETE CASCADE ON UPDATE CASCADE
          |)
          """.trimMargin(), 0)
      // Carries the same descriptive product columns as Product but not shoppingListId,
      // isCompleted, position or quantity. Like the other action tables, its id doubles as the
      // link to its Action row.
      driver.execute(null, """
          |CREATE TABLE ProductAction (
          |    id TEXT NOT NULL,
          |    itemId TEXT NOT NULL,
          |    productId TEXT NOT NULL,
          |    imageUrl TEXT,
          |    title TEXT NOT NULL ,
          |    aisle TEXT,
          |    department TEXT,
          |    isSponsored INTEGER DEFAULT FALSE NOT NULL,
          |    hasCoupons INTEGER DEFAULT FALSE NOT NULL,
          |    price TEXT,
          |    promo TEXT,
          |    qualificationInfo TEXT,
          |    validityInfo TEXT,
          |    pricingTemplate TEXT,
          |    pricingError TEXT,
          |    productFlag TEXT,
          |    categories TEXT NOT NULL DEFAULT '',
          |    PRIMARY KEY (id),
          |    FOREIGN KEY (id) REFERENCES Action(correlationId) ON DELETE CASCADE ON UPDATE CASCADE
          |)
          """.trimMargin(), 0)
      // Remove, Reorder, SetCompletion, UpdateQuantity, UpdateTitle and WriteInAction share one
      // shape. Each has an id that is both its primary key and a reference to
      // Action.correlationId, plus the fields that kind of action needs. Deleting an Action
      // therefore removes its child row in whichever of these tables holds it.
      driver.execute(null, """
          |CREATE TABLE Remove (
          |    id TEXT NOT NULL,
          |    itemId TEXT NOT NULL,
          |    PRIMARY KEY (id),
          |    FOREIGN KEY (id) REFERENCES Action(correlationId) ON DELETE CASCADE ON UPDATE CASCADE
          |)
          """.trimMargin(), 0)
      // ids is a single NOT NULL text column, and its Kotlin form comes from the ReorderAdapter
      // given to ReorderQueries.
      driver.execute(null, """
          |CREATE TABLE Reorder (
          |    id TEXT NOT NULL,
          |    ids TEXT NOT NULL,
          |    PRIMARY KEY (id),
          |    FOREIGN KEY (id) REFERENCES Action(correlationId) ON DELETE CASCADE ON UPDATE CASCADE
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE SetCompletion (
          |    id TEXT NOT NULL,
          |    itemId TEXT NOT NULL,
          |    isCompleted INTEGER DEFAULT FALSE NOT NULL,
          |    PRIMARY KEY (id),
          |    FOREIGN KEY (id) REFERENCES Action(correlationId) ON DELETE CASCADE ON UPDATE CASCADE
          |)
          """.trimMargin(), 0)
      // ShoppingList is created after the tables that reference it. SQLite checks foreign keys
      // when rows change, not when a table is created, so this order works. Its id is the parent
      // key for Offer, Product and WriteIn.
      driver.execute(null, """
          |CREATE TABLE ShoppingList (
          |    id TEXT NOT NULL,
          |    revisionId TEXT NOT NULL,
          |    PRIMARY KEY (id)
          |)
          """.trimMargin(), 0)
      // quantity is REAL, matching Product.quantity, and has no default, so every insert must
      // supply it.
      driver.execute(null, """
          |CREATE TABLE UpdateQuantity (
          |    id TEXT NOT NULL,
          |    itemId TEXT NOT NULL,
          |    quantity REAL NOT NULL,
          |    PRIMARY KEY (id),
          |    FOREIGN KEY (id) REFERENCES Action(correlationId) ON DELETE CASCADE ON UPDATE CASCADE
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE UpdateTitle (
          |    id TEXT NOT NULL,
          |    itemId TEXT NOT NULL,
          |    title TEXT NOT NULL,
          |    PRIMARY KEY (id),
          |    FOREIGN KEY (id) REFERENCES Action(correlationId) ON DELETE CASCADE ON UPDATE CASCADE
          |)
          """.trimMargin(), 0)
      // WriteIn is the simplest list item: a title, a completion flag and a position, tied to its
      // list by shoppingListId with the same cascades as Offer and Product.
      driver.execute(null, """
          |CREATE TABLE WriteIn (
          |    id TEXT NOT NULL,
          |    shoppingListId TEXT NOT NULL,
          |    isCompleted INTEGER DEFAULT FALSE NOT NULL,
          |    title TEXT NOT NULL,
          |    position INTEGER NOT NULL,
          |    PRIMARY KEY (id),
          |    FOREIGN KEY (shoppingListId) REFERENCES ShoppingList(id) ON DELETE CASCADE ON UPDATE CASCADE
          |)
          """.trimMargin(), 0)
      // Holds only the title for its action. The item it targets is named by itemId, which has no
      // foreign key, so SQLite does not check that the item exists.
      driver.execute(null, """
          |CREATE TABLE WriteInAction (
          |    id TEXT NOT NULL,
          |    itemId TEXT NOT NULL,
          |    title TEXT NOT NULL,
          |    PRIMARY KEY (id),
          |    FOREIGN KEY (id) REFERENCES Action(correlationId) ON DELETE CASCADE ON UPDATE CASCADE
          |)
          """.trimMargin(), 0)
      // This is the only index the schema creates. It speeds up lookups of UpdateTitle rows by
      // itemId. IF NOT EXISTS keeps the statement from failing if the index is already there.
      driver.execute(null, """CREATE INDEX IF NOT EXISTS updateTitleItemId_index ON UpdateTitle (itemId)""",
          0)
      // The statements run one after another on the given driver. An exception from any of them
      // leaves the tables created so far in place, unless the caller wraps this call in a
      // transaction.
      return QueryResult.Value(Unit)
    }

    // Applies the schema steps between the two versions, without running callbacks.
    private fun migrateInternal(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
    ): QueryResult.Value<Unit> {
      // Each block is gated as oldVersion <= N && newVersion > N, so it runs exactly when the
      // requested range crosses N to N+1. For example, going from 3 to 6 runs the blocks for 3, 4
      // and 5, in that order. This step rebuilds FlyerAction and Flyer, and their existing rows
      // are discarded, not copied. DROP TABLE has no IF EXISTS, so both tables must exist at
      // version 1.
      if (oldVersion <= 1 && newVersion > 1) {
        // Rows are removed before the drop, and the new definition is then created empty.
        driver.execute(null, """DELETE FROM FlyerAction""", 0)
        driver.execute(null, """DROP TABLE FlyerAction""", 0)
        driver.execute(null, """
            |CREATE TABLE FlyerAction (
            |    id TEXT NOT NULL,
            |    itemId TEXT NOT NULL,
            |    flyerItemId TEXT NOT NULL,
            |    title TEXT NOT NULL,
            |    imageUrl TEXT,
            |    validFrom TEXT NOT NULL,
            |    validTo TEXT NOT NULL,
            |    prePrice TEXT,
            |    postPrice TEXT,
            |    price TEXT,
            |    PRIMARY KEY (id),
            |    FOREIGN KEY (id) REFERENCES Action(correlationId) ON DELETE CASCADE ON UPDATE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """DELETE FROM Flyer""", 0)
        driver.execute(null, """DROP TABLE Flyer""", 0)
        driver.execute(null, """
            |CREATE TABLE Flyer (
            |    id TEXT NOT NULL,
            |    shoppingListId TEXT NOT NULL,
            |    isCompleted INTEGER DEFAULT FALSE NOT NULL,
            |    title TEXT NOT NULL,
            |    flyerItemId TEXT NOT NULL,
            |    imageUrl TEXT,
            |    validFrom TEXT NOT NULL,
            |    validTo TEXT NOT NULL,
            |    position INTEGER NOT NULL,
            |    prePrice TEXT,
            |    postPrice TEXT,
            |    price TEXT,
            |    PRIMARY KEY (id),
            |    FOREIGN KEY (shoppingListId) REFERENCES ShoppingList(id) ON DELETE CASCADE ON UPDATE CASCADE
            |)
            """.trimMargin(), 0)
      }
      // Version 2 to 3 rebuilds Product with the quantity column, which defaults to 1.0, and
      // creates UpdateQuantity, which did not exist before. All stored Product rows are lost.
      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, """DELETE FROM Product""", 0)
        driver.execute(null, """DROP TABLE Product""", 0)
        driver.execute(null, """
            |CREATE TABLE Product (
            |    id TEXT NOT NULL,
            |    productId TEXT NOT NULL,
            |    shoppingListId TEXT NOT NULL,
            |    isCompleted INTEGER DEFAULT FALSE NOT NULL,
            |    title TEXT NOT NULL,
            |    imageUrl TEXT,
            |    aisle TEXT,
            |    isSponsored INTEGER DEFAULT FALSE NOT NULL,
            |    hasCoupons INTEGER DEFAULT FALSE NOT NULL,
            |    position INTEGER NOT NULL,
            |    price TEXT,
            |    promo TEXT,
            |    qualificationInfo TEXT,
            |    validityInfo TEXT,
            |    pricingTemplate TEXT,
            |    pricingError TEXT,
            |    productFlag TEXT,
            |    quantity REAL DEFAULT 1.0 NOT NULL,
            |    PRIMARY KEY (id),
            |    FOREIGN KEY (shoppingListId) REFERENCES ShoppingList(id) ON DELETE CASCADE ON UPDATE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE UpdateQuantity (
            |    id TEXT NOT NULL,
            |    itemId TEXT NOT NULL,
            |    quantity REAL NOT NULL,
            |    PRIMARY KEY (id),
            |    FOREIGN KEY (id) REFERENCES Action(correlationId) ON DELETE CASCADE ON UPDATE CASCADE
            |)
            """.trimMargin(), 0)
      }
      // Version 3 to 4 rebuilds both Product and ProductAction to add categories with an
      // empty-string default. Rows in both tables are discarded, so ProductAction must already
      // exist for its DROP to succeed.
      if (oldVersion <= 3 && newVersion > 3) {
        driver.execute(null, """DELETE FROM Product""", 0)
        driver.execute(null, """DROP TABLE Product""", 0)
        driver.execute(null, """
            |CREATE TABLE Product (
            |    id TEXT NOT NULL,
            |    productId TEXT NOT NULL,
            |    shoppingListId TEXT NOT NULL,
            |    isCompleted INTEGER DEFAULT FALSE NOT NULL,
            |    title TEXT NOT NULL,
            |    imageUrl TEXT,
            |    aisle TEXT,
            |    isSponsored INTEGER DEFAULT FALSE NOT NULL,
            |    hasCoupons INTEGER DEFAULT FALSE NOT NULL,
            |    position INTEGER NOT NULL,
            |    price TEXT,
            |    promo TEXT,
            |    qualificationInfo TEXT,
            |    validityInfo TEXT,
            |    pricingTemplate TEXT,
            |    pricingError TEXT,
            |    productFlag TEXT,
            |    quantity REAL DEFAULT 1.0 NOT NULL,
            |    categories TEXT NOT NULL DEFAULT '',
            |    PRIMARY KEY (id),
            |    FOREIGN KEY (shoppingListId) REFERENCES ShoppingList(id) ON DELETE CASCADE ON UPDATE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """DELETE FROM ProductAction""", 0)
        driver.execute(null, """DROP TABLE ProductAction""", 0)
        driver.execute(null, """
            |CREATE TABLE ProductAction (
            |    id TEXT NOT NULL,
            |    itemId TEXT NOT NULL,
            |    productId TEXT NOT NULL,
            |    imageUrl TEXT,
            |    title TEXT NOT NULL ,
            |    aisle TEXT,
            |    isSponsored INTEGER DEFAULT FALSE NOT NULL,
            |    hasCoupons INTEGER DEFAULT FALSE NOT NULL,
            |    price TEXT,
            |    promo TEXT,
            |    qualificationInfo TEXT,
            |    validityInfo TEXT,
            |    pricingTemplate TEXT,
            |    pricingError TEXT,
            |    productFlag TEXT,
            |    categories TEXT NOT NULL DEFAULT '',
            |    PRIMARY KEY (id),
            |    FOREIGN KEY (id) REFERENCES Action(correlationId) ON DELETE CASCADE ON UPDATE CASCADE
            |)
            """.trimMargin(), 0)
      }
      // Version 4 to 5 only adds tables and a column, so no existing data is lost. Offer and
      // OfferAction are created here for the first time.
      if (oldVersion <= 4 && newVersion > 4) {
        driver.execute(null, """
            |CREATE TABLE Offer (
            |    id TEXT NOT NULL,
            |    offerId TEXT NOT NULL,
            |    shoppingListId TEXT NOT NULL,
            |    isCompleted INTEGER DEFAULT FALSE NOT NULL,
            |    position INTEGER NOT NULL,
            |    title TEXT NOT NULL,
            |    brand TEXT,
            |    imageUrl TEXT,
            |    subtitle TEXT,
            |    regularPrice TEXT,
            |    offerDescription TEXT,
            |    description TEXT,
            |    validRange TEXT,
            |    productIds TEXT,
            |    PRIMARY KEY (id),
            |    FOREIGN KEY (shoppingListId) REFERENCES ShoppingList(id) ON DELETE CASCADE ON UPDATE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """
            |CREATE TABLE OfferAction (
            |    id TEXT NOT NULL,
            |    itemId TEXT NOT NULL,
            |    offerId TEXT NOT NULL,
            |    title TEXT NOT NULL,
            |    brand TEXT,
            |    imageUrl TEXT,
            |    subtitle TEXT,
            |    regularPrice TEXT,
            |    offerDescription TEXT,
            |    description TEXT,
            |    validRange TEXT,
            |    productIds TEXT,
            |    PRIMARY KEY (id),
            |    FOREIGN KEY (id) REFERENCES Action(correlationId) ON DELETE CASCADE ON UPDATE CASCADE
            |)
            """.trimMargin(), 0)
        // SQLite requires a non-null default when ALTER TABLE adds a NOT NULL column. Every Action
        // row that already exists therefore gets the value given here as its shoppingListId.
        driver.execute(null, """ALTER TABLE Action ADD COLUMN shoppingListId TEXT NOT NULL DEFAULT "default"""",
            0)
      }
      // Version 5 to 6 rebuilds Product and ProductAction once more, this time to add department.
      // Both tables end up empty after an upgrade through this step. Both definitions must match
      // the ones in create.
      if (oldVersion <= 5 && newVersion > 5) {
        driver.execute(null, """DELETE FROM Product""", 0)
        driver.execute(null, """DROP TABLE Product""", 0)
        driver.execute(null, """
            |CREATE TABLE Product (
            |    id TEXT NOT NULL,
            |    productId TEXT NOT NULL,
            |    shoppingListId TEXT NOT NULL,
            |    isCompleted INTEGER DEFAULT FALSE NOT NULL,
            |    title TEXT NOT NULL,
            |    imageUrl TEXT,
            |    aisle TEXT,
            |    department TEXT,
            |    isSponsored INTEGER DEFAULT FALSE NOT NULL,
            |    hasCoupons INTEGER DEFAULT FALSE NOT NULL,
            |    position INTEGER NOT NULL,
            |    price TEXT,
            |    promo TEXT,
            |    qualificationInfo TEXT,
            |    validityInfo TEXT,
            |    pricingTemplate TEXT,
            |    pricingError TEXT,
            |    productFlag TEXT,
            |    quantity REAL DEFAULT 1.0 NOT NULL,
            |    categories TEXT NOT NULL DEFAULT '',
            |    PRIMARY KEY (id),
            |    FOREIGN KEY (shoppingListId) REFERENCES ShoppingList(id) ON DELETE CASCADE ON UPDATE CASCADE
            |)
            """.trimMargin(), 0)
        driver.execute(null, """DELETE FROM ProductAction""", 0)
        driver.execute(null, """DROP TABLE ProductAction""", 0)
        driver.execute(null, """
            |CREATE TABLE ProductAction (
            |    id TEXT NOT NULL,
            |    itemId TEXT NOT NULL,
            |    productId TEXT NOT NULL,
            |    imageUrl TEXT,
            |    title TEXT NOT NULL ,
            |    aisle TEXT,
            |    department TEXT,
            |    isSponsored INTEGER DEFAULT FALSE NOT NULL,
            |    hasCoupons INTEGER DEFAULT FALSE NOT NULL,
            |    price TEXT,
            |    promo TEXT,
            |    qualificationInfo TEXT,
            |    validityInfo TEXT,
            |    pricingTemplate TEXT,
            |    pricingError TEXT,
            |    productFlag TEXT,
            |    categories TEXT NOT NULL DEFAULT '',
            |    PRIMARY KEY (id),
            |    FOREIGN KEY (id) REFERENCES Action(correlationId) ON DELETE CASCADE ON UPDATE CASCADE
            |)
            """.trimMargin(), 0)
      }
      // If no gate matches, as when oldVersion equals newVersion, nothing is executed and the call
      // still succeeds.
      return QueryResult.Value(Unit)
    }

    /**
     * Callers pass the stored version and the target version. Any AfterVersion callbacks let them
     * run code on the driver between steps.
     */
    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      // Only callbacks whose afterVersion lies in oldVersion..newVersion-1 are kept, since only
      // those steps run in this upgrade. For example, with old 2, new 6 and callbacks at 1, 3 and
      // 6, the callbacks at 1 and 6 are dropped. Only the one at 3 is kept.
      val callbacks_ = callbacks.filter { it.afterVersion in oldVersion until newVersion }
      // lastVersion is the schema version the database has reached so far, and it is passed as
      // oldVersion to the next migrateInternal call.
      var lastVersion = oldVersion
      // Runs each callback right after the schema reaches its version.
      callbacks_.sortedBy { it.afterVersion }.forEach { callback ->
        migrateInternal(driver, lastVersion, callback.afterVersion + 1)
        // Continuing the example, migrateInternal(2, 4) runs the steps gated at 2 and 3. The
        // callback then sees the version-4 tables on the same driver. If two callbacks share an
        // afterVersion, the second one's migrateInternal(v+1, v+1) matches no gate, so both blocks
        // run back to back, in the order they were passed.
        callback.block(driver)
        // After the callback at 3, lastVersion becomes 4.
        lastVersion = callback.afterVersion + 1
      }
      // This finishes any steps left after the last callback. In the example, migrateInternal(4,
      // 6) runs the steps at 4 and 5. With no callbacks at all, this is the only call and covers
      // the whole range. If the last callback already reached newVersion, the call is skipped.
      if (lastVersion < newVersion) {
        migrateInternal(driver, lastVersion, newVersion)
      }
      // The result carries no data and only marks completion. Failures show up as exceptions
      // thrown from the driver's execute calls, not through this value.
      return QueryResult.Value(Unit)
    }
  }
}

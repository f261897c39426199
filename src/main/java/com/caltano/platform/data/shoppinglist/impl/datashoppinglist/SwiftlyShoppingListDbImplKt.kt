/*
 * Exposes the shopping-list database through extension members on the SwiftlyShoppingListDb class
 * reference. The schema property hands back the implementation's Schema, and newInstance builds
 * the implementation from an Android SQLite driver plus one column adapter per table type.
 */
package com.caltano.platform.data.shoppinglist.impl.datashoppinglist

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.caltano.platform.data.shoppinglist.Action
import com.caltano.platform.data.shoppinglist.Product
import com.caltano.platform.data.shoppinglist.ProductAction
import com.caltano.platform.data.shoppinglist.Reorder
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import kotlin.reflect.KClass

/**
 * The database's schema: the tables SwiftlyShoppingListDbImpl creates and migrates.
 */
public val KClass<SwiftlyShoppingListDb>.schema: SqlSchema<QueryResult.Value<Unit>>
    get() = SwiftlyShoppingListDbImpl.Schema

/**
 * Called as SwiftlyShoppingListDb::class.newInstance(...); the adapters are passed on by position,
 * so their order must match the implementation's constructor.
 */
public fun KClass<SwiftlyShoppingListDb>.newInstance(
    driver: AndroidSqliteDriver,
    ActionAdapter: Action.Adapter,
    ProductActionAdapter: ProductAction.Adapter,
    ProductAdapter: Product.Adapter,
    ReorderAdapter: Reorder.Adapter,
): SwiftlyShoppingListDb = SwiftlyShoppingListDbImpl(
    driver,
    ActionAdapter,
    ProductActionAdapter,
    ProductAdapter,
    ReorderAdapter,
)

/*
 * Opens the shopping-list database on first use and hands it to callers. perform runs initDatabase
 * before each block; the first call creates the driver and wires the column adapters for the
 * Reorder, Action, ProductAction and Product row types into the database object, and later calls
 * return early and reuse that instance.
 */
package com.caltano.platform.data.shoppinglist.impl.database

import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import com.caltano.platform.data.shoppinglist.Action
import com.caltano.platform.data.shoppinglist.Product
import com.caltano.platform.data.shoppinglist.ProductAction
import com.caltano.platform.data.shoppinglist.Reorder
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.data.shoppinglist.impl.database.adapter.ActionTypeAdapter
import com.caltano.platform.data.shoppinglist.impl.database.adapter.IdsListAdapter
import com.caltano.platform.data.shoppinglist.impl.database.adapter.PricingErrorAdapter
import com.caltano.platform.data.shoppinglist.impl.database.adapter.PricingTemplateAdapter
import com.caltano.platform.data.shoppinglist.impl.database.adapter.ProductFlagAdapter
import com.caltano.platform.data.shoppinglist.impl.datashoppinglist.newInstance
import com.caltano.platform.data.shoppinglist.impl.datashoppinglist.schema

class ShoppingListDb(
    private val databaseDriverFactory: DatabaseDriverFactory,
) {
    /**
     * Changing this name points the driver at a different file, leaving existing data in the old
     * one.
     */
    private val dbName: String = "swiftly_shopping_list.db"

    /**
     * Set only by initDatabase; reading it earlier throws, which is why perform initializes first.
     */
    private lateinit var dataBase: SwiftlyShoppingListDb

    private suspend fun initDatabase() {
        if (this::dataBase.isInitialized) return
        // The factory builds an AndroidSqliteDriver, which the query classes take.
        val driver = databaseDriverFactory.createDriver(SwiftlyShoppingListDb::class.schema, dbName) as AndroidSqliteDriver
        // The ids column of Reorder rows goes through IdsListAdapter.
        val adapterReorder = Reorder.Adapter(
            idsAdapter = IdsListAdapter()
        )
        val adapterAction = Action.Adapter(
            typeAdapter = ActionTypeAdapter()
        )
        val adapterProductAction = ProductAction.Adapter(
            pricingTemplateAdapter = PricingTemplateAdapter(),
            pricingErrorAdapter = PricingErrorAdapter(),
            productFlagAdapter = ProductFlagAdapter()
        )
        // Product and ProductAction take the same three adapter types, each built as its own
        // instance.
        val adapterProduct = Product.Adapter(
            pricingTemplateAdapter = PricingTemplateAdapter(),
            pricingErrorAdapter = PricingErrorAdapter(),
            productFlagAdapter = ProductFlagAdapter()
        )
        dataBase = SwiftlyShoppingListDb::class.newInstance(
            driver = driver,
            ActionAdapter = adapterAction,
            ProductActionAdapter = adapterProductAction,
            ProductAdapter = adapterProduct,
            ReorderAdapter = adapterReorder
        )
    }

    /**
     * Returns whatever the block returns, so callers can run queries and get results in one call.
     */
    suspend fun <R> perform(target: suspend (database: SwiftlyShoppingListDb) -> R): R {
        initDatabase()
        return target(dataBase)
    }
}

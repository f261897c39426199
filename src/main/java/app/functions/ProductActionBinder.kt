/*
 * Binds one product-action row into a SQLDelight prepared statement, using the values captured at
 * construction. Each value goes to a fixed zero-based index from 0 to 16. Three model-typed fields
 * are first encoded to strings by the adapters on queries.ProductActionAdapter, so the statement
 * only receives strings, booleans or NULL. The call binds values only and returns Unit; it does
 * not execute the statement.
 */
package app.functions

import app.cash.sqldelight.db.SqlPreparedStatement
import com.caltano.platform.data.shoppinglist.ProductActionQueries
import com.caltano.platform.feature.core.products.model.PricingError
import com.caltano.platform.feature.core.products.model.PricingTemplate
import com.caltano.platform.feature.core.products.model.ProductFlag

class ProductActionBinder(
    val id: String,
    val itemId: String,
    val productId: String,
    val detail: String?,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val isChecked: Boolean,
    val isFavorite: Boolean,
    val sku: String?,
    val unitName: String?,
    val unitLabel: String?,
    val note: String?,
    val pricingTemplate: PricingTemplate?,
    val pricingError: PricingError?,
    val productFlag: ProductFlag?,
    val categories: String,
    val queries: ProductActionQueries
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Unit? {
        // The adapter is fetched once per call and shared by the three encoded columns.
        val productActionAdapter = queries.ProductActionAdapter
        val statement = p1 as SqlPreparedStatement
        // These indexes must match the placeholder order of the SQL run with this statement.
        // Changing one index without the other shifts every value after it.
        statement.bindString(0, id)
        statement.bindString(1, itemId)
        statement.bindString(2, productId)
        // Nullable fields such as detail are bound as SQL NULL when null.
        statement.bindString(3, detail)
        statement.bindString(4, title)
        statement.bindString(5, description)
        statement.bindString(6, imageUrl)
        statement.bindBoolean(7, isChecked)
        statement.bindBoolean(8, isFavorite)
        statement.bindString(9, sku)
        statement.bindString(10, unitName)
        statement.bindString(11, unitLabel)
        statement.bindString(12, note)
        // A null value skips the adapter.
        statement.bindString(13, pricingTemplate?.let { productActionAdapter.pricingTemplateAdapter.encode(it) })
        statement.bindString(14, pricingError?.let { productActionAdapter.pricingErrorAdapter.encode(it) })
        statement.bindString(15, productFlag?.let { productActionAdapter.productFlagAdapter.encode(it) })
        // categories is non-null and goes in as given, at the last index.
        statement.bindString(16, categories)
        return Unit
    }
}

/*
 * Writes one product row into a SQLDelight prepared statement at zero-based indexes 0 to 19, using
 * the values captured at construction. Strings, flags, the sort order and the quantity each go
 * through their typed bind call. The three model fields are first turned into strings by the
 * adapters on queries.ProductAdapter. Nullable fields bind as NULL. The call only binds values and
 * returns Unit.
 */
package app.functions

import app.cash.sqldelight.db.SqlPreparedStatement
import com.caltano.platform.data.shoppinglist.ProductQueries
import com.caltano.platform.feature.core.products.model.PricingError
import com.caltano.platform.feature.core.products.model.PricingTemplate
import com.caltano.platform.feature.core.products.model.ProductFlag

class ProductBinder(
    val id: String,
    val itemId: String,
    val productId: String,
    val isChecked: Boolean,
    val name: String,
    val brand: String?,
    val imageUrl: String?,
    val description: String?,
    val isFavorite: Boolean,
    val isActive: Boolean,
    val sortOrder: Long,
    val note: String?,
    val barcode: String?,
    val categories: String,
    val quantityUnit: String,
    val pricingTemplate: PricingTemplate?,
    val pricingError: PricingError?,
    val productFlag: ProductFlag?,
    val quantity: Double,
    val shoppingListId: String?,
    val queries: ProductQueries
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Unit? {
        val productAdapter = queries.ProductAdapter
        val statement = p1 as SqlPreparedStatement
        // The layout differs from ProductActionBinder: here isChecked sits at index 3, and there
        // it sits at 7. The two binders therefore cannot serve each other's statements.
        statement.bindString(0, id)
        statement.bindString(1, itemId)
        statement.bindString(2, productId)
        statement.bindBoolean(3, isChecked)
        statement.bindString(4, name)
        statement.bindString(5, brand)
        statement.bindString(6, imageUrl)
        statement.bindString(7, description)
        statement.bindBoolean(8, isFavorite)
        statement.bindBoolean(9, isActive)
        // sortOrder is bound as a Long, and quantity at index 18 as a Double. A quantity of 1.5 is
        // stored as 1.5, not rounded.
        statement.bindLong(10, sortOrder)
        statement.bindString(11, note)
        statement.bindString(12, barcode)
        statement.bindString(13, categories)
        statement.bindString(14, quantityUnit)
        // Adapters run only on non-null values.
        statement.bindString(15, pricingTemplate?.let { productAdapter.pricingTemplateAdapter.encode(it) })
        statement.bindString(16, pricingError?.let { productAdapter.pricingErrorAdapter.encode(it) })
        statement.bindString(17, productFlag?.let { productAdapter.productFlagAdapter.encode(it) })
        statement.bindDouble(18, quantity)
        // shoppingListId may be null and is bound last, at index 19.
        statement.bindString(19, shoppingListId)
        return Unit
    }
}

/*
 * Rebuilds a ProductAction from the current row of a SQLDelight cursor. It reads columns 0 to 16
 * in the same layout that ProductActionBinder writes. Columns 13 to 15 are decoded back to model
 * types by the adapters on queries.ProductActionAdapter.
 */
package app.functions

import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.data.shoppinglist.ProductAction
import com.caltano.platform.data.shoppinglist.ProductActionQueries

class ProductActionMapper(val owner: Arity17Lambda, val queries: ProductActionQueries) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val productActionAdapter = queries.ProductActionAdapter
        val cursor = p1 as SqlCursor
        // The non-null assertions on columns 0, 1, 2, 4, 7, 8 and 16 throw if the row holds NULL
        // there. The other columns pass null through, and the adapters decode only non-null text.
        return ProductAction(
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
            cursor.getString(13)?.let(productActionAdapter.pricingTemplateAdapter::decode),
            cursor.getString(14)?.let(productActionAdapter.pricingErrorAdapter::decode),
            cursor.getString(15)?.let(productActionAdapter.productFlagAdapter::decode),
            cursor.getString(16)!!
        )
    }
}

/*
 * With kind 0, maps a cursor's first two string columns through
 * RemoveFactoryOrAccountSettingsFactory. Other kinds return a copy of the target filter with its
 * expanded flag flipped.
 */
package app.functions

import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.feature.products.presentation.search.ValueFilter

class PairCursorMapper(private val target: Any, private val kind: Int): Function1<Any, Any> {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
                val cursor = p1 as SqlCursor
                (target as RemoveFactoryOrAccountSettingsFactory).invoke(cursor.getString(0)!!, cursor.getString(1)!!) as Any
            }
        else -> {
                // p1 is only type-checked, and the new filter is built from target.
                p1 as ValueFilter
                val fta = (target as ValueFilter)
                ValueFilter(title = fta.title, items = fta.items, isExpanded = fta.isExpanded.not(), name = fta.name)
            }
    }
}

/*
 * Selector 0 reads one 20-column product row from a SqlCursor and passes the values, in column
 * order, to the captured mapper, decoding columns 15 to 17 with the adapters of the ProductQueries
 * in argument. Any other selector treats receiver as a DefaultSearchViewModel and argument as a
 * Flag, and sends the incoming Boolean to it as a row toggle intent. receiver and argument change
 * meaning with selector, so they must be supplied to match it.
 */
package app.functions

import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.data.shoppinglist.ProductQueries
import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel
import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.feature.products.presentation.search.SearchIntent

class ProductRowMapper(
    val selector: Int,
    val receiver: Any,
    val argument: Any
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (selector) {
        0 -> {
            val mapper = receiver as Arity20Lambda
            val cursor = value as SqlCursor
            val string = cursor.getString(0)!!
            val string2 = cursor.getString(1)!!
            val string3 = cursor.getString(2)!!
            // Columns 0 to 4, 8 to 10, 18 and 19 use !! and throw NullPointerException when null;
            // columns 5 to 7 and 11 to 14 may be null and pass through as null.
            val boolean = cursor.getBoolean(3)!!
            val string4 = cursor.getString(4)!!
            val string5 = cursor.getString(5)
            val string6 = cursor.getString(6)
            val string7 = cursor.getString(7)
            val boolean2 = cursor.getBoolean(8)!!
            val boolean3 = cursor.getBoolean(9)!!
            val long = cursor.getLong(10)!!
            val string8 = cursor.getString(11)
            val string9 = cursor.getString(12)
            val string10 = cursor.getString(13)
            val string11 = cursor.getString(14)
            // A null column skips the adapter and gives null; only a present string is decoded,
            // and any exception from decode propagates from here.
            val decode = cursor.getString(15)?.let {
                (argument as ProductQueries)
                    .ProductAdapter
                    .pricingTemplateAdapter
                    .decode(it)
            }
            val decode2 = cursor.getString(16)?.let {
                (argument as ProductQueries)
                    .ProductAdapter
                    .pricingErrorAdapter
                    .decode(it)
            }
            val decode3 = cursor.getString(17)?.let {
                (argument as ProductQueries)
                    .ProductAdapter
                    .productFlagAdapter
                    .decode(it)
            }
            val double = cursor.getDouble(18)!!
            val string12 = cursor.getString(19)!!
            // Column i becomes argument i+1, so reordering the query's columns requires changing
            // these indexes.
            mapper.invoke(
                string,
                string2,
                string3,
                boolean,
                string4,
                string5,
                string6,
                string7,
                boolean2,
                boolean3,
                long,
                string8,
                string9,
                string10,
                string11,
                decode,
                decode2,
                decode3,
                double,
                string12
            )
        }
        else -> {
            val viewModel = receiver as DefaultSearchViewModel
            val currentFlag = argument as Flag
            val newState = value as Boolean
            viewModel.onIntent(
                SearchIntent.OnToggleRowClicked(
                    currentFlag,
                    newState
                )
            )
            Unit
        }
    }
}

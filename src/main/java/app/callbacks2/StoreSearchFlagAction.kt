/*
 * Uses a captured value according to kind. Kind 0 sets the selected store id, kind 1 is a flag
 * predicate, and other kinds write the incoming float into a captured Compose state.
 */
package app.callbacks2

import androidx.compose.runtime.MutableState
import com.caltano.platform.feature.priretix.presentation.storesearch.DefaultFulfillmentStoreSearchResultViewModel
import com.caltano.platform.feature.priretix.presentation.storesearch.FulfillmentStoreSearchResultModelState
import com.caltano.platform.feature.products.presentation.search.Flag

class StoreSearchFlagAction(val captured: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as FulfillmentStoreSearchResultModelState).copy(
            selectedStoreId = captured as String,
        )
        1 -> {
            val flag = captured as Flag
            val other = value as Flag
            // Matching is by title alone, so flags whose name or checked state differ still count
            // as equal.
            other.title == flag.title
        }
        else -> {
            val deviceAzimuth = captured as MutableState<Float>
            deviceAzimuth.value = value as Float
            Unit
        }
    }
}

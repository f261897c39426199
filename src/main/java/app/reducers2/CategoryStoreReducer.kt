/*
 * Applies a captured target to its argument as chosen by variant: 0 sets a category list state's
 * storeId from a store detail, and any other variant passes the target and a String argument to
 * ChannelBatchUpdateManager.a.
 */
package app.reducers2

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.products.presentation.categorylist.CategoryListModelState
import com.urbanairship.channel.ChannelBatchUpdateManager

class CategoryStoreReducer(val target: Any?, val variant: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val target = this.target
        return when (variant) {
            0 -> {
                // A null store is accepted; the safe call then sets storeId to null.
                val store = target as StoreDetailV2?
                val state = p1 as CategoryListModelState
                state.copy(
                    storeId = store?.storeId,
                )
            }
            else -> ChannelBatchUpdateManager.a(target as ChannelBatchUpdateManager, p1 as String)
        }
    }
}

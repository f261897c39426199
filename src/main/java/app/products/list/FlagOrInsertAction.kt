/*
 * Runs one of two unrelated actions chosen by kind: kind 0 rebuilds the product list view model's
 * flags and pushes them through ProductListSetItems, and any other kind inserts a metered-usage
 * event entity using the SQLiteConnection passed as p1. first and second hold that branch's two
 * objects and are cast only inside invoke, so a wrong pairing throws ClassCastException at call
 * time.
 */
package app.products.list

import androidx.sqlite.SQLiteConnection
import com.caltano.platform.feature.products.presentation.productlist.DefaultProductListViewModel
import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.util.replaceItemMatching
import com.urbanairship.meteredusage.EventsDao_Impl
import com.urbanairship.meteredusage.MeteredUsageEventEntity
import app.callbacks2.StoreSearchNearbyStoreAction

class FlagOrInsertAction(
  private val kind: Int,
  private val first: Any,
  private val second: Any,
) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      val viewModel = first as DefaultProductListViewModel
      val flag = second as Flag
      // The cast only checks that p1 is a non-null Boolean; its value is never read.
      p1 as Boolean
      val list = viewModel.modelState.flags
        .replaceItemMatching(FlagMatchPredicate(flag), { StoreSearchNearbyStoreAction(flag, 1)(it) as Flag })
      viewModel.updateState(ProductListSetItems(list))
      Unit
    }

    else -> {
      val dao = first as EventsDao_Impl
      val entity = second as MeteredUsageEventEntity
      dao.b.insert(p1 as SQLiteConnection, entity)
      Unit
    }
  }
}

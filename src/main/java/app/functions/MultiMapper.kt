/*
 * Maps one input to one output by arity, using the constructor's instance as context. A SQLDelight
 * cursor row becomes an Offer, and a lazy list item is measured at index p1. A deal-detail or
 * search-screen state is copied with a value taken from instance. Both arity and instance are
 * fixed at construction, so instance must match the type its branch casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import androidx.compose.foundation.lazy.LazyListMeasuredItemProvider

import app.cash.sqldelight.db.SqlCursor

import com.caltano.platform.data.shoppinglist.Offer
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailModelState
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsArguments
import com.caltano.platform.feature.products.presentation.searchhistory.SearchHistoryExternalEvent
import com.caltano.platform.feature.products.presentation.searchscreen.SearchScreenModelState

public class MultiMapper(
  private val `instance`: Any?,
  private val arity: Int,
) : Function1<Any?, Any?> {
  // The index picks which of the merged function bodies runs.
  public override operator fun invoke(p1: Any?): Any? = when (arity) {
    0 -> {
      // Columns 0 to 5 are read with !!, so a null in any of them throws NullPointerException;
      // columns 6 to 13 may be null and pass straight through.
      val cursor = p1 as SqlCursor
      Offer(
        cursor.getString(0)!!,
        cursor.getString(1)!!,
        cursor.getString(2)!!,
        cursor.getBoolean(3)!!,
        cursor.getLong(4)!!,
        cursor.getString(5)!!,
        cursor.getString(6),
        cursor.getString(7),
        cursor.getString(8),
        cursor.getString(9),
        cursor.getString(10),
        cursor.getString(11),
        cursor.getString(12),
        cursor.getString(13),
      )
    }

    1 -> {
      (p1 as DealDetailModelState).copy(dealId = (`instance` as DealDetailsArguments).dealId)
    }

    2 -> {
      val provider = `instance` as LazyListMeasuredItemProvider
      provider.getAndMeasure(p1 as Int, provider.childConstraints)
    }

    else -> {
      (p1 as SearchScreenModelState).copy(
        searchQuery = (`instance` as SearchHistoryExternalEvent.DidSearch).query,
      )
    }
  }
}

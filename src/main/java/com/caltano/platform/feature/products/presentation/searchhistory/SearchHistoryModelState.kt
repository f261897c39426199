/*
 * Model state for search history: entries stored as string-integer pairs, a visibility flag, and
 * shared common state, which copyCommon replaces while keeping every other field.
 */
package com.caltano.platform.feature.products.presentation.searchhistory

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

internal data class SearchHistoryModelState(
  override val commonState: CommonState,
  val history: List<Pair<String, Int>>,
  val showHistory: Boolean,
) : StateCommon {
  override fun copyCommon(commonState: CommonState): Any = copy(commonState = commonState)
}

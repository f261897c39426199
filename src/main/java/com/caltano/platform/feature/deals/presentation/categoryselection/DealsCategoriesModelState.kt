/*
 * Internal model state for category selection: raw category names, the selected id and any load
 * error, alongside the shared common state.
 */
package com.caltano.platform.feature.deals.presentation.categoryselection

import com.caltano.platform.framework.errors.Error as CommonError
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

internal data class DealsCategoriesModelState(
  override val commonState: CommonState,
  val categories: List<String> = emptyList(),
  val selectedCategoryId: String? = null,
  val loadingError: CommonError? = null
) : StateCommon {

  /**
   * Lets shared framework code replace the common state while keeping categories, selection and
   * error unchanged.
   */
  override fun copyCommon(commonState: CommonState): DealsCategoriesModelState = copy(commonState = commonState)
}

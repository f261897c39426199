/*
 * Public view state for category selection, with the UI categories to show and the selected one,
 * which is null when nothing is selected or nothing matches.
 */
package com.caltano.platform.feature.deals.presentation.categoryselection

import com.caltano.platform.feature.deals.presentation.models.DealCategoryUI
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.ViewStateCommon

public data class DealsCategoriesViewState(
  override val commonViewState: CommonViewState,
  val categories: List<DealCategoryUI>,
  val selectedCategoryUI: DealCategoryUI?
) : ViewStateCommon<DealsCategoriesViewState>

/*
 * Loads all deals through the interactor's repository and stores their distinct category display
 * names in model state. It then maps that state to a view state whose list starts with an ALL
 * entry. loadData fills the categories, and mapViewState rebuilds the list and resolves the
 * selection from it each time.
 */
package com.caltano.platform.feature.deals.presentation.categoryselection

import com.caltano.platform.feature.deals.domain.impl.DefaultDealsInteractor
import com.caltano.platform.feature.deals.presentation.models.DealCategoryUI
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import kotlinx.coroutines.CoroutineDispatcher

internal class DefaultDealsCategoriesViewModel(
  interactor: DefaultDealsInteractor,
  singleThreadDispatcher: CoroutineDispatcher,
  viewModelDependencies: ViewModelDependencies
) : BaseSwiftlyMviModel<
  DealsCategoriesModelState, DealsCategoriesArguments, Intent, DealsCategoriesViewState, DealsCategoriesExternalEvent.DealCategorySelected
  >(singleThreadDispatcher = singleThreadDispatcher, modelStateFactory = DealsCategoriesModelStateFactory.INSTANCE, viewModelDependencies = viewModelDependencies), DealsCategoriesViewModel {

  override fun mapViewState(currentState: DealsCategoriesModelState): DealsCategoriesViewState {
    val all = listOf(DealCategoryUI.ALL)
    // Each name is passed as both constructor arguments, so a selected id matches only when it
    // equals a display name, for example "Produce" becomes DealCategoryUI("Produce", "Produce").
    val mappedCategories = currentState.categories.map { DealCategoryUI(it, it) }
    // ALL always comes first, ahead of the loaded names.
    val categories: List<DealCategoryUI> = (all + mappedCategories)
    // The selected id is looked up in the combined list, so an unknown id gives null rather than
    // an error.
    return DealsCategoriesViewState(
      commonViewState = mapCommonState(currentState, dependencies.stringProvider),
      categories = categories,
      selectedCategoryUI = currentState.selectedCategoryId?.let { selectedId ->
        categories.find { it.id == selectedId }
      }
    )
  }

  // This model handles no intents.
  override suspend fun handleIntent(state: DealsCategoriesModelState, intent: Intent): Nothing =
    throw ClassCastException()

  // The categories are those that the deals name, in their first order.
  override suspend fun loadData(force: Boolean): Outcome<*, *> {
    // The force flag goes straight to the fetch delegate, and the outcome is returned as is,
    // failures included.
    val outcome = dealsRepository.getAllDealsDataFetchDelegate.fetch(Unit, force)
    // State changes only on success; deals named [A,B] and [B,C] give categories [A,B,C].
    if (outcome is Outcome.Success) updateState { copy(categories = outcome.data.flatMap { it.categoryDisplayNames }.distinct()) }
    return outcome
  }

  private val dealsRepository = interactor.dealsRepository

  suspend fun onDataLoaded() {

  }

  suspend fun onDataLoadError() {

  }

  suspend fun onDataCleared() {

  }

  private val dependencies: ViewModelDependencies = viewModelDependencies
}

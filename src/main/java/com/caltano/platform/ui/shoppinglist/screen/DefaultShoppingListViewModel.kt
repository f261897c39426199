package com.caltano.platform.ui.shoppinglist.screen

import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsIntent
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import app.shoppinglist.actions.BooleanFlagReducer
import app.shoppinglist.actions.MultiCaseReducer
import app.shoppinglist.actions.StoreDetailReducer

@Inject
public class DefaultShoppingListViewModel(
    viewModelDependencies: ViewModelDependencies<ShoppingListModelState>,
    private val networkConnectivityMonitor: NetworkConnectivityMonitor,
    private val shoppingListDataManager: ShoppingListDataManager,
    private val storeActionableDataManager: StoreActionableDataManager,
    private val shoppingListProductsViewModel: ShoppingListItemsViewModel,
    private val shoppingListOffersViewModel: ShoppingListItemsViewModel,
    private val storeIdListener: StoreIdListener
) : DefaultViewModel<ShoppingListModelState>(viewModelDependencies), ShoppingListViewModel {

    override val fixedInitialState: ShoppingListModelState = ShoppingListModelState()

    override fun setDependencies() {
        // Both child view models are registered under separate keys so the dependencies manager
        // can tell them apart.
        dependenciesManager.setDependency(KEY_SHOPPING_LIST_PRODUCTS, shoppingListProductsViewModel)
        dependenciesManager.setDependency(KEY_SHOPPING_LIST_OFFERS, shoppingListOffersViewModel)
    }

    override fun onActive() {
        // Each collector gets its own scoped block because collect suspends until the flow ends.
        // In a single block the connectivity collector would never start.
        tryToExecuteScoped {
            listenToStoreUpdates()
        }
        tryToExecuteScoped {
            networkConnectivityMonitor.connectionFlow.collect { isOnline ->
                updateState(BooleanFlagReducer(isOnline))
            }
        }
    }

    override suspend fun updateData() {
        // nothing to update
    }

    override fun onScanClicked() {
        onIntent(ShoppingListIntent.OnScanClicked)
    }

    override fun onSearchClicked() {
        // intentionally does nothing
    }

    override fun onSearchBarClicked() {
        onIntent(ShoppingListIntent.OnSearchBarClicked)
    }

    override fun onSettingsDropdownMenuVisibilityToggled() {
        onIntent(ShoppingListIntent.OnSettingsDropdownMenuVisibilityToggle)
    }

    override fun onDeleteAllItemsClicked() {
        onIntent(ShoppingListIntent.OnDeleteAllItemsClicked)
    }

    override fun onMarkAllAsActiveClicked() {
        onIntent(ShoppingListIntent.OnMarkAllAsActiveClicked)
    }

    override fun onTabSelected(tabIndex: Int) {
        // An out-of-range index, such as -1 or 5, falls back to PRODUCTS instead of throwing.
        val selectedTab = Tabs.entries.firstOrNull { it.ordinal == tabIndex } ?: Tabs.PRODUCTS
        updateState(MultiCaseReducer(selectedTab, 0))
        Tabs.entries.forEach { tab ->
            when (tab) {
                Tabs.PRODUCTS -> {
                    val isVisible = tab != selectedTab
                    shoppingListProductsViewModel.onIntent(ShoppingListItemsIntent.OnTabVisibilityChange(isVisible))
                }
                Tabs.OFFERS -> {
                    val isVisible = tab != selectedTab ||
                            !viewModelDependencies.appConfigurationProvider.shoppingListConfiguration.isShoppingListCircularOfferEnabled()
                    shoppingListOffersViewModel.onIntent(ShoppingListItemsIntent.OnTabVisibilityChange(isVisible))
                }
            }
        }
    }

    private suspend fun listenToStoreUpdates() {
        // Emissions whose id equals the currently selected store are dropped, so re-announcing the
        // same store does not reload. A null detail passes whenever a store is selected.
        storeIdListener.listenToStoreIdUpdates
            .filter { it?.id != modelState.selectedStoreId }
            .distinctUntilChanged()
            .collect { storeDetail ->
                updateStateAfter(StoreDetailReducer(storeDetail, 0)) {
                    // reload only when not initializing and not failed
                    if (
                        modelState.commonState.loadState != LoadState.Initialized &&
                        modelState.commonState.loadState != LoadState.Failed
                    ) {
                        reloadData()
                    }
                }
            }
    }
}

package com.caltano.platform.feature.products.presentation.search

import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.framework.mvi.BaseMviModel
import products.search.handlers.StoreDetailReducer
import products.search.handlers.ViewStateReducer
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Extends [BaseMviModel] to present and manage the view state of the search
 * screen.
 *
 * It handles intents in [onIntent], receives changes in the product component
 * view state in [onActive] and in the user's home store in [onAttached].
 *
 * It receives [modelState] which is the model state for [DefaultSearchViewModel], and
 * [userHomeStoreInteractor] which interacts with the store repository.
 */
public class DefaultSearchViewModel(
    modelState: SearchModelState,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val productComponentViewModel: ProductComponentViewModel,
    dependencies: MviModelDependencies,
) : BaseMviModel<SearchViewState, SearchIntent, SearchModelState, SearchExternalEvents>(
    modelState,
    dependencies,
) {

    override fun onIntent(intent: SearchIntent) {
        when (intent) {
            SearchIntent.OnClickRefineFilter -> showBottomSheet()

            // Dismissing only updates state through the reducer; no external event is sent.
            SearchIntent.OnRefineSheetDismissed -> updateState(reducer = ShowRefineSheetReducer(show = false))

            is SearchIntent.RefineFilter -> {
                // The filters are stored first, then the sheet is closed in a second, separate
                // state update.
                updateState(reducer = RefineFilterReducer(filters = intent.filters))
                updateState(reducer = ShowRefineSheetReducer(show = false))
            }

            SearchIntent.OnGoToStoreLocator -> {
                sendExternalEvent(event = SearchExternalEvents.DidGoToStoreLocator)
                // The banner is hidden after the event is sent, so one press both navigates and
                // dismisses it.
                updateState(reducer = ShowNoLocationBannerReducer(show = false))
            }

            SearchIntent.OnPressUpsellBannerSignUp -> {
                sendExternalEvent(event = SearchExternalEvents.DidClickSignUp)
                updateState(reducer = ShowSignUpBannerReducer(show = false))
            }

            is SearchIntent.ClickProduct -> {
                sendExternalEvent(event = SearchExternalEvents.DidPressProduct(productId = intent.productId))
            }
        }
    }

    // Both ways of closing the refine sheet end up as a dismiss intent.
    private fun showBottomSheet() {
        updateState(
            reducer = ShowRefineSheetReducer(
                show = true,
                onDismiss = ::onRefineSheetDismissed,
                onCancel = ::onRefineSheetDismissed,
            ),
        )
    }

    /**
     * This routes through onIntent, so the sheet callbacks take the same path as the dismiss
     * intent.
     */
    private fun onRefineSheetDismissed() {
        onIntent(SearchIntent.OnRefineSheetDismissed)
    }

    /**
     * This reads the home store's current value directly rather than waiting for the flow to emit.
     */
    public suspend fun reloadData() {
        updateState(
            reducer = DefaultSearchReducer(
                query = modelState.query,
                filters = modelState.filters,
                categoryId = modelState.categoryId,
                sort = modelState.sort,
                userHomeStore = userHomeStoreInteractor.userHomeStoreFlow.value,
            ),
        )
    }

    override fun onActive() {
        viewModelScope.launch {
            // Empty result lists are dropped, so earlier results stay in the view state until a
            // non-empty list arrives.
            productComponentViewModel.viewStateFlow
                .filter { state -> state.searchResults.isNotEmpty() }
                .collect { state ->
                    updateState(reducer = ViewStateReducer(viewState = state))
                }
        }
    }

    override fun onAttached() {
        viewModelScope.launch {
            // Each emission is checked against the current modelState; a store with the same id is
            // skipped, and null passes only while modelState.storeId is non-null.
            userHomeStoreInteractor.userHomeStoreFlow
                .filter { storeDetailV2 -> modelState.storeId != storeDetailV2?.storeId }
                .collect { storeDetailV2 ->
                    updateState(StoreDetailReducer(storeDetailV2 = storeDetailV2))
                }
        }
    }
}

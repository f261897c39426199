/*
 * Drives a coupon category screen by keeping the selected category id and the loaded categories in
 * model state and turning them into a category picker and a top bar. onAttached seeds the
 * selection from navigation arguments once. loadData fetches categories through the interactor and
 * reconciles the selection with them. User intents update the selection and report changes and
 * search presses outward as external events, and mapViewState rebuilds the view from whatever
 * state those steps left.
 */
package com.caltano.platform.ui.loyalty.coupons.category

import com.caltano.platform.domain.loyalty.coupons.DefaultCouponsInteractor
import com.caltano.platform.framework.log.CouponCategoryView
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyCategoryPickerViewState
import com.caltano.platform.ui.componentCore.SwiftlyCategoryTabViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The model state factory is built from the app's loyalty configuration, and every state change
 * here goes through updateState from the base model.
 */
class DefaultCouponCategoryViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val couponsInteractor: DefaultCouponsInteractor,
) : BaseSwiftlyMviModel<CouponCategoryModelState, CouponCategoryArguments, CouponCategoryIntent, CouponCategoryViewState, ExternalEvent>(
    singleThreadDispatcher,
    CouponCategoryModelStateFactory(viewModelDependencies.appConfigurationProvider.loyaltyConfiguration),
    viewModelDependencies,
),
    CouponCategoryViewModel {

    override suspend fun handleIntent(state: CouponCategoryModelState, intent: CouponCategoryIntent) {
        when (intent) {
            is CouponCategoryIntent -> {
                when (intent) {
                    is CouponCategoryIntent.OnCategoryChanged -> {
                        // A null category id is logged as an empty string.
                        viewModelDependencies.logger.logEvent(CouponCategoryView(intent.categoryId ?: ""))
                        updateState {
                            copy(selectedCategoryId = intent.categoryId)
                        }
                        // The new id, which may be null, is both stored and forwarded as
                        // DidChangeCategory.
                        handleExternalEvent(CouponCategoryExternalEvent.DidChangeCategory(intent.categoryId))
                    }

                    is CouponCategoryIntent.OnSearchClicked -> {
                        handleExternalEvent(CouponCategoryExternalEvent.DidPressSearch)
                    }
                }
            }
        }
    }

    override suspend fun loadData(forceRefresh: Boolean) = run {
        // The current selection is passed to the interactor as categoryId only when
        // overrideHideEmptyCategory is set; otherwise null is passed.
        val selectedCategoryId = if (modelState.overrideHideEmptyCategory) {
            modelState.selectedCategoryId
        } else {
            null
        }
        couponsInteractor.getCouponCategories(categoryId = selectedCategoryId).doOnSuccess {
            // The previously selected category is no longer among the loaded ones
            val hasError = !it.any { category ->
                category.id == modelState.selectedCategoryId
            }
            // If the selection is "b" and the loaded ids are "a" and "c", hasError is true, so "a"
            // becomes the selection, DidChangeCategory("a") is sent and an error toast is shown.
            // An empty list yields null and still shows the toast. A null selection also counts as
            // missing unless a loaded category has a null id.
            val selectedCategoryId = if (hasError) {
                val id = it.firstOrNull()?.id
                handleExternalEvent(CouponCategoryExternalEvent.DidChangeCategory(id))
                showToastAlert(
                    ToastAlertViewState.Error(
                        title = viewModelDependencies.stringProvider.string(Strings.coupon_category_unknown_category)
                    )
                )
                id
            } else {
                modelState.selectedCategoryId
            }
            // The reconciled selection is stored together with the list, so mapViewState can leave
            // the skeleton once a tab matches or can fall back to the first tab.
            updateState {
                copy(selectedCategoryId = selectedCategoryId, availableCategories = it)
            }
        }
    }

    override fun mapViewState(state: CouponCategoryModelState): CouponCategoryViewState {
        // Categories without an id are dropped, and a missing name becomes an empty tab label.
        val tabs = state.availableCategories?.mapNotNull {
            val id = it.id ?: return@mapNotNull null

            SwiftlyCategoryTabViewState(id, it.name ?: "")
        }
        // Falls back to the first tab when the selected id matches none. For example, a null
        // selection with tabs "a" and "b" highlights "a" and uses its name as the top bar title.
        val selectedTab = tabs?.firstOrNull {
            it.id == state.selectedCategoryId
        } ?: tabs?.firstOrNull()
        val showSearchOnCouponCategoryList = viewModelDependencies.appConfigurationProvider.loyaltyConfiguration
            .couponsConfiguration.showSearchOnCouponCategoryList

        return CouponCategoryViewState(
            categoryPickerViewState = if (tabs == null || selectedTab == null) {
                SwiftlyCategoryPickerViewState.Skeleton
            } else {
                SwiftlyCategoryPickerViewState.Content(
                    selectedTabId = selectedTab.id,
                    tabs = tabs,
                )
            },
            commonViewState = mapCommonState(
                state = state,
                stringProvider = viewModelDependencies.stringProvider,
            ),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = selectedTab?.text ?: "",
                    backButton = true,
                    onBackButtonClick = {
                        onIntent(CommonIntent.OnBackPressed)
                    },
                    trailingContent = if (showSearchOnCouponCategoryList) {
                        // The search icon appears only when the coupons configuration enables it.
                        // Tapping it sends OnSearchClicked through onIntent, which handleIntent
                        // turns into DidPressSearch.
                        listOf(
                            TopBarTrailingContent.Icon(SemanticIcon.Search) {
                                this.onIntent(CouponCategoryIntent.OnSearchClicked)
                            },
                        )
                    } else {
                        null
                    },
                ),
            ),
        )
    }

    override fun onAttached(arguments: CouponCategoryArguments) {
        super.onAttached(arguments)

        // Arguments seed the state only on the first attach. Later attaches keep the selection
        // that handleIntent or loadData set.
        if (modelState.wereArgsInitialised) {
            return
        }

        viewModelDependencies.logger.logEvent(CouponCategoryView(arguments.selectedCategoryId))
        updateState {
            copy(wereArgsInitialised = true, selectedCategoryId = arguments.selectedCategoryId, overrideHideEmptyCategory = arguments.overrideHideEmptyCategory)
        }
    }

    override fun onInactive() {
        // Removes any toast, such as the unknown-category error from loadData, when the screen
        // becomes inactive.
        dismissToastAlert()
    }
}

package com.caltano.platform.feature.products.presentation.categorymenuscreen

import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.products.presentation.categorylist.CategoryListArguments
import com.caltano.platform.feature.products.presentation.categorylist.CategoryListExternalEvent
import com.caltano.platform.feature.products.presentation.categorylist.CategoryListViewModel
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.AdLoadingStrategy
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import kotlinx.coroutines.CoroutineDispatcher

// Screen view model which renders the top nav, search icon and category list
public class DefaultCategoryMenuScreenViewModel(
    internal val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
    private val categoryListViewModel: CategoryListViewModel,
    private val topAdsViewModel: AdsViewModel,
    private val bottomAdsViewModel: AdsViewModel,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies
) : CompositeViewModel<CategoryMenuScreenModelState, CategoryMenuScreenArguments, CategoryMenuScreenIntent, CategoryMenuScreenViewState, CategoryMenuScreenExternalEvent>(
        children = listOf(
            categoryListViewModel,
            usersCurrentStoreViewModel,
            topAdsViewModel,
            bottomAdsViewModel
        ),
        modelStateFactory = CategoryMenuScreenModelStateFactory(),
        singleThreadDispatcher = singleThreadDispatcher,
        viewModelDependencies = viewModelDependencies
    ),
    CategoryMenuScreenViewModel {
    override fun getChildArguments(
        child: MviViewModel<*, *, *, *>,
        args: CategoryMenuScreenArguments
    ): Arguments {
        // Children are matched with equals against the constructor instances, checked in this
        // order. Both ads children have the same type, so if they ever compare equal, the top
        // placement branch wins.
        return when (child) {
            usersCurrentStoreViewModel -> {
                UsersCurrentStoreArguments(true)
            }

            categoryListViewModel -> {
                CategoryListArguments
            }

            topAdsViewModel -> {
                AdsArguments.Request(
                    adScreenName = ScreenName.ProductCategoryMenu,
                    adPlacementId = AdPlacement.HeroTop
                )
            }

            // Unlike the top placement, this request sets AdLoadingStrategy.Visibility instead of
            // leaving the strategy at its default.
            bottomAdsViewModel -> {
                AdsArguments.Request(
                    adScreenName = ScreenName.ProductCategoryMenu,
                    adPlacementId = AdPlacement.HeroBottom,
                    loadingStrategy = AdLoadingStrategy.Visibility
                )
            }

            else -> throw IllegalArgumentException("Unknown child $child")
        }
    }

    /**
     * Translates child events into this screen's external events. Any child event that no branch
     * below matches is dropped silently.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        if (externalEvent is CategoryListExternalEvent.DidTapNavCategory) {
            handleExternalEvent(
                CategoryMenuScreenExternalEvent.DidUserPressCategory(
                    categoryId = externalEvent.categoryId,
                    categoryName = externalEvent.categoryName
                )
            )
        } else if (externalEvent is CategoryListExternalEvent.DidTapLinkCategory) {
            handleExternalEvent(
                CategoryMenuScreenExternalEvent.DidUserTapLinkCategory(
                    url = externalEvent.linkOutUrl,
                    title = externalEvent.title
                )
            )
        } else if (externalEvent is UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator) {
            // The store locator request is forwarded as a parameterless screen event.
            handleExternalEvent(CategoryMenuScreenExternalEvent.DidPressStoreLocator)
        } else if (externalEvent is UsersCurrentStoreExternalEvent.DidChangeStore) {
            // Refresh when the store changes
            onIntent(CommonIntent.OnRefresh)
        } else if (externalEvent is AdsExternalEvent.DidSelectAd) {
            handleExternalEvent(
                CategoryMenuScreenExternalEvent.DidSelectAd(
                    adActionName = externalEvent.adActionName,
                    adActionTarget = externalEvent.adActionTarget,
                    adActionType = externalEvent.adActionType
                )
            )
        }
    }

    override suspend fun handleIntent(
        state: CategoryMenuScreenModelState,
        intent: CategoryMenuScreenIntent
    ) {
        when (intent) {
            // Pressing search changes no state; it only emits DidUserPressSearch.
            CategoryMenuScreenIntent.OnUserPressedSearch -> {
                handleExternalEvent(CategoryMenuScreenExternalEvent.DidUserPressSearch)
            }
        }
    }

    /**
     * Runs on every state change, so the title string is looked up through stringProvider each
     * time.
     */
    override fun mapViewState(currentState: CategoryMenuScreenModelState): CategoryMenuScreenViewState {
        val modelState = currentState
        // The search icon's click goes through onIntent, so it reaches handleIntent like any other
        // intent. The trailing positional true is a CommonScreenViewState flag.
        return CategoryMenuScreenViewState(
            commonViewState = modelState.childrenViewState,
            commonScreenViewState =
                CommonScreenViewState(
                    topBarViewState =
                        SwiftlyTopBarViewState.Simple(
                            title = viewModelDependencies.stringProvider.string(Strings.product_category_menu_screen_title),
                            backButton = true,
                            onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
                            trailingContent =
                                listOf(
                                    TopBarTrailingContent.Icon(
                                        icon = SemanticIcon.Search,
                                        onTap = { onIntent(CategoryMenuScreenIntent.OnUserPressedSearch) }
                                    )
                                )
                        ),
                    true
                )
        )
    }
}

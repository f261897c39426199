/*
 * Drives a product-category screen built from five child view models: a subcategory list, a
 * product list, the user's current store, and a top and a bottom ad slot. The parent gives each
 * child its arguments from the screen's own arguments, mostly from the category id. It turns the
 * children's external events into this screen's external events, or into a refresh when the store
 * changes. loadData reads the categoryId and categoryName that onAttached stores in state, and
 * fetches the name only when it is missing. mapViewState builds the top bar, whose back and search
 * taps come back in through onIntent.
 */
package com.caltano.platform.feature.products.presentation.categoryitemlistscreen

import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.domain.taxonomy.DefaultTaxonomyInteractor
import com.caltano.platform.feature.ads.ui.AdPlacement
import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.products.presentation.productlist.ProductListArguments
import com.caltano.platform.feature.products.presentation.productlist.ProductListExternalEvent
import com.caltano.platform.feature.products.presentation.productlist.ProductListViewModel
import com.caltano.platform.feature.products.presentation.subcategorylist.SubcategoryListArguments
import com.caltano.platform.feature.products.presentation.subcategorylist.SubcategoryListExternalEvent
import com.caltano.platform.feature.products.presentation.subcategorylist.SubcategoryListViewModel
import com.caltano.platform.framework.log.ProductCategoryView
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.presentation.ads.AdsArguments
import com.caltano.platform.presentation.ads.AdsViewModel
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The same five instances passed to the constructor are listed as children, and getChildArguments
 * and handleChildExternalEvent tell them apart by comparing against these properties.
 */
internal class DefaultCategoryItemListScreenViewModel(
    internal val subcategoryListViewModel: SubcategoryListViewModel,
    internal val productListViewModel: ProductListViewModel,
    internal val currentStoreViewModel: UsersCurrentStoreViewModel,
    internal val topAdsViewModel: AdsViewModel,
    internal val bottomAdsViewModel: AdsViewModel,
    private val taxonomyInteractor: DefaultTaxonomyInteractor,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : CompositeViewModel<CategoryItemListScreenModelState, CategoryItemListScreenArguments, CategoryItemListScreenIntent, CategoryItemListScreenViewState, CategoryItemListScreenExternalEvent>(
        modelStateFactory = CategoryItemListScreenModelStateFactory(),
        children =
            listOf(
                subcategoryListViewModel,
                productListViewModel,
                currentStoreViewModel,
                topAdsViewModel,
                bottomAdsViewModel,
            ),
        singleThreadDispatcher = singleThreadDispatcher,
        viewModelDependencies = viewModelDependencies,
    ),
    CategoryItemListScreenViewModel {

    /**
     * Picks each child's arguments by matching the child against the stored properties; a child
     * not in the list throws IllegalArgumentException.
     */
    override fun getChildArguments(
        child: MviViewModel<*, *, *, *>,
        parentArguments: CategoryItemListScreenArguments,
    ): Arguments =
        when (child) {
            subcategoryListViewModel -> SubcategoryListArguments(categoryId = parentArguments.categoryId)
            productListViewModel -> ProductListArguments(categoryId = parentArguments.categoryId)
            // The current-store child gets a fixed argument rather than anything taken from the
            // parent arguments.
            currentStoreViewModel -> UsersCurrentStoreArguments(true)
            // Both ad slots use the same screen name and category id and differ only in placement,
            // HeroTop here and HeroBottom below.
            topAdsViewModel ->
                AdsArguments.Request(
                    adScreenName = ScreenName.ProductCategoryDetails,
                    adPlacementId = AdPlacement.HeroTop,
                    adCategoryId = parentArguments.categoryId,
                )
            bottomAdsViewModel ->
                AdsArguments.Request(
                    adScreenName = ScreenName.ProductCategoryDetails,
                    adPlacementId = AdPlacement.HeroBottom,
                    adCategoryId = parentArguments.categoryId,
                )
            else -> throw IllegalArgumentException("Unknown argument type: $this")
        }

    /**
     * This when is a statement with no else branch, so any child event not listed here is dropped
     * without effect.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is ProductListExternalEvent.DidClickProductListItem ->
                handleExternalEvent(
                    CategoryItemListScreenExternalEvent.DidSelectProduct(
                        productId = externalEvent.productId,
                    ),
                )

            is AdsExternalEvent.DidSelectAd ->
                handleExternalEvent(
                    CategoryItemListScreenExternalEvent.DidClickAd(
                        adActionName = externalEvent.adActionName,
                        adActionTarget = externalEvent.adActionTarget,
                        adActionType = externalEvent.adActionType,
                    ),
                )

            is UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator -> {
                // Tapping the store locator in the store child is passed up as a screen event,
                // with no data attached.
                handleExternalEvent(CategoryItemListScreenExternalEvent.DidGoToStoreLocator)
            }

            is UsersCurrentStoreExternalEvent.DidChangeStore -> {
                // A store change is handled here rather than passed up: it raises the common
                // refresh intent, so data is loaded again for the new store.
                onIntent(CommonIntent.OnRefresh)
            }

            is SubcategoryListExternalEvent.DidSelectSubcategory -> {
                // The subcategory's id and name become the categoryId and categoryName fields of
                // the outgoing event.
                handleExternalEvent(
                    CategoryItemListScreenExternalEvent.DidSelectSubcategory(
                        categoryId = externalEvent.subcategoryId,
                        categoryName = externalEvent.subcategoryName,
                    ),
                )
            }

            // Unlike the other branches, this matches one fixed object by equality instead of
            // checking a type with is.
            ProductListExternalEvent.DidClickSignUp ->
                handleExternalEvent(CategoryItemListScreenExternalEvent.DidClickSignUp)
        }
    }

    override suspend fun handleIntent(
        modelState: CategoryItemListScreenModelState,
        intent: CategoryItemListScreenIntent,
    ) {
        // Only the search intent is handled here, and it is only passed on as an external event;
        // back presses arrive as CommonIntent.
        when (intent) {
            CategoryItemListScreenIntent.OnSearchPressed ->
                handleExternalEvent(CategoryItemListScreenExternalEvent.DidUserPressSearch)
        }
    }

    // The category is only fetched while its name is not known yet.
    override suspend fun loadData(forRefresh: Boolean): Outcome<*, *> =
        if (modelState.categoryName.isEmpty()) {
            // Id and home store are read when loading runs. With no home store, null is passed as
            // the store id.
            val categoryId = modelState.categoryId
            val userHomeStore = userHomeStoreInteractor.userHomeStore

            // On success only the display name is saved; a failed Outcome is returned unchanged
            // and leaves categoryName empty, so the next load tries again.
            taxonomyInteractor
                .getCategory(
                    categoryId,
                    userHomeStore?.storeId,
                ).doOnSuccess { category ->
                    updateState { copy(categoryName = category.displayName) }
                }
        } else {
            // Example: if categoryName arrives as "Dairy", no request is made, the call returns
            // success at once, and the title shows "Dairy".
            Outcome.Success(Unit)
        }

    /**
     * The title is modelState.categoryName, so it stays empty until the name is passed in or
     * loadData saves it.
     */
    override fun mapViewState(modelState: CategoryItemListScreenModelState): CategoryItemListScreenViewState =
        CategoryItemListScreenViewState(
            commonViewState = mapCommonState(modelState, viewModelDependencies.stringProvider),
            commonScreenViewState =
                CommonScreenViewState(
                    topBarViewState =
                        SwiftlyTopBarViewState.Simple(
                            title = modelState.categoryName,
                            backButton = true,
                            onBackButtonClick = { onIntent(CommonIntent.OnBackPressed) },
                            trailingContent =
                                listOf(
                                    TopBarTrailingContent.Icon(
                                        icon = SemanticIcon.Search,
                                        onTap = { onIntent(CategoryItemListScreenIntent.OnSearchPressed) },
                                    ),
                                ),
                        ),
                ),
        )

    /**
     * Base attach logic runs before the view is logged and before the id and name are copied into
     * state.
     */
    override fun onAttached(arguments: CategoryItemListScreenArguments) {
        super.onAttached(arguments)
        viewModelDependencies.logger.logEvent(ProductCategoryView(arguments.categoryId))
        // An empty categoryName in the arguments is what later makes loadData fetch the category.
        updateState { copy(categoryId = arguments.categoryId, categoryName = arguments.categoryName) }
    }
}

/*
 * Drives a category product list screen by composing one child product component view model,
 * fetching the category's products for the user's home store with the selected refine filters, and
 * mapping model state into a headline, product cards or skeletons, an empty state and a refine
 * drawer. onAttached stores the category and screen attributes and watches the home store,
 * resetting the load state to Initialized when the store changes. loadData clears the child's
 * products, fetches, records the count and hands the products to the child, whose view state flows
 * back through onActive into hProductCardViewStates. Drawer taps only change model state; the list
 * is fetched again when Apply or Clear all calls reloadData.
 */
package com.caltano.platform.feature.products.presentation.productlist

import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentArguments
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewStateType
import com.caltano.platform.feature.products.presentation.search.SearchFilter
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.Intent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyFilterChipViewState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineApplyViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineClearAllViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState
import com.caltano.platform.ui.componentCore.SwiftlyRefineRowToggleViewState
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState
import com.caltano.platform.ui.componentCore.SwiftlyRalvaRexViewState
import com.caltano.platform.ui.componentCore.SwiftlyPribeRoViewState
import com.caltano.platform.ui.componentCore.SwiftlyToggleViewState
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filter

/**
 * productComponentViewModel is the only child passed to children, and getChildArguments and the
 * onActive collector both refer to that same instance; the model state factory is built from the
 * app's search configuration.
 */
internal class DefaultProductListViewModel(
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val productsInteractor: ProductsInteractor,
    private val productComponentViewModel: ProductComponentViewModel,
    viewModelDependencies: ViewModelDependencies,
    singleThreadDispatcher: CoroutineDispatcher,
) : ProductListViewModel, CompositeViewModel<ProductListModelState, ProductListArguments, Intent, ProductListViewState, ProductListExternalEvent>(
    children = listOf(productComponentViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = ProductListModelStateFactory(
        viewModelDependencies
            .appConfigurationProvider
            .searchConfiguration,
    ),
) {

    override fun onActive() {
        super.onActive()

        // The child's view state can hold several view-state types; only horizontal card states
        // are copied here, and mapViewState compares their count with productsCount to decide when
        // skeletons end.
        launchActive {
            productComponentViewModel
                .viewStateFlow
                .collect { productComponentState ->
                    updateState {
                        // Non-card entries are dropped, so with productsCount 5 and a child
                        // emission of 3 cards plus other states, sizes differ (3 vs 5) and the
                        // list stays in skeleton mode.
                        copy(hProductCardViewStates = productComponentState.productComponentViewStates.filterIsInstance<SwiftlyHProductCardViewState>())
                    }
                }
        }
    }

    override fun onAttached(args: ProductListArguments) {
        super.onAttached(args)

        // categoryId must be set before loading, because loadData reads it through requireNotNull
        // and throws IllegalArgumentException when it is null.
        updateState {
            copy(
                categoryId = args.categoryId,
                screenAttributes = args.screenAttributes,
            )
        }
        launchAttached {
            // Emissions whose storeId equals the one already held are skipped, so repeated
            // emissions of the same store leave the load state alone; a null store compares as a
            // null storeId.
            userHomeStoreInteractor
                .userHomeStoreFlow
                .filter { store -> modelState.storeId != store?.storeId }
                .collect { store ->
                    // a different home store invalidates the loaded products
                    updateState {
                        // Initialized is one of the states mapViewState treats as skeleton, so old
                        // product cards are hidden once the store changes.
                        copy(
                            storeId = store?.storeId,
                            commonState = commonState.copy(dataLoadState = LoadState.Initialized),
                        )
                    }
                }
        }
    }

    override suspend fun handleIntent(
        modelState: ProductListModelState,
        intent: Intent,
    ) {
        intent as ProductListIntent?
    }

    /**
     * Emptying the child first lets its card list drop to zero, so the count check keeps skeletons
     * up during the fetch; the store id comes from the interactor's current home store, not from
     * modelState.storeId, and the call's result is what loadData returns.
     */
    override suspend fun loadData(forceReload: Boolean) = run {
        productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(emptyList()))

        productsInteractor
            .getProductsByCategory(
                categoryId = requireNotNull(modelState.categoryId),
                filters = getAppliedFilters(),
                storeId = userHomeStoreInteractor.userHomeStore?.storeId,
            )
            .doOnSuccess { products ->
                updateState {
                    // The count is stored before the child receives the products, so for a moment
                    // productsCount differs from the card count; e.g. 12 products against 0 cards
                    // stays skeleton until the child emits 12 cards.
                    copy(
                        productsCount = products.products.size,
                    )
                }
                productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(products.products))
            }
    }

    /**
     * Builds one SearchFilter per value group that has at least one checked item, listing the
     * checked item names, then one per checked flag, and converts each with toFilterQuery; e.g.
     * group Brand with A and C checked and flag Organic checked gives Brand=[A, C] and
     * Organic=["true"], while nothing checked gives an empty list.
     */
    private fun getAppliedFilters() =
        modelState
            .valueFilters
            .mapNotNull {
                if (it.items.any { it.isChecked }) {
                    val selectedFilterItems = it.items
                        .filter { it.isChecked }
                        .map { it.name }
                    SearchFilter(name = it.name, values = selectedFilterItems)
                } else {
                    null
                }
            }
            .plus(
                modelState.flags.filter { it.isChecked }.map {
                    // Only checked flags reach this point, so the value is always the string
                    // "true"; unchecked flags are left out rather than sent as false.
                    SearchFilter(
                        name = it.name,
                        values = listOf(it.isChecked.toString())
                    )
                }
            )
            .map { filter -> filter.toFilterQuery() }

    override fun mapViewState(currentState: ProductListModelState): ProductListViewState {
        val dataLoadState = currentState.commonState.dataLoadState
        // skeletons are shown until every counted product has a card view state
        val isSkeleton = dataLoadState is LoadState.Initialized ||
                dataLoadState is LoadState.Loading ||
                currentState.productsCount != currentState.hProductCardViewStates.size
        // isFailed is tested before isEmpty in the when below, so a failed load gives a null
        // center list even when productsCount is 0.
        val isFailed = currentState.commonState.dataLoadState is LoadState.Failed
        // With productsCount 0 the card list is also empty, so the sizes match and the empty state
        // appears as soon as the load state is no longer Initialized or Loading.
        val isEmpty = !isSkeleton && currentState.productsCount == 0

        val centerState = when {
            isFailed -> null
            // The empty state has a headline with an empty raw title and a fixed error icon with
            // the empty-list string.
            isEmpty -> SwiftlyVerticalListViewState.Empty(
                headlineViewState = SwiftlyHeadlineViewState.Simple(
                    title = SemanticText.Raw("")
                ),
                emptyViewState = SwiftlyEmptyStateViewState(
                    icon = SemanticIcon.Error,
                    iconColor = SemanticColor.AccentsAccent,
                    text = viewModelDependencies.stringProvider.string(Strings.products_list_empty_text)
                )
            )

            else -> SwiftlyVerticalListViewState.Products(
                id = currentState.categoryId,
                headlineViewState = when {
                    // Skeleton wins over both titled headlines; otherwise the filter chip headline
                    // is used only when productFilteringEnabled is set in the products
                    // configuration.
                    isSkeleton -> SwiftlyHeadlineViewState.Skeleton()
                    viewModelDependencies.appConfigurationProvider.productsConfiguration.productFilteringEnabled ->
                        SwiftlyHeadlineViewState.WithFilterChip(
                            title = SemanticText.Raw(viewModelDependencies.stringProvider
                                .formatted(
                                    Strings.products_list_headline,
                                    currentState.productsCount
                                )),
                            chipState = when {
                                // The chip reads the current drawer toggles, which change on each
                                // tap, so it can turn Active before Apply has reloaded the list.
                                getAppliedFilters().isEmpty() -> SwiftlyFilterChipViewState.Inactive
                                else -> SwiftlyFilterChipViewState.Active
                            },
                            tapAction = ::onFilterTap,
                        )

                    else ->
                        SwiftlyHeadlineViewState.Simple(
                            title = SemanticText.Raw(viewModelDependencies.stringProvider
                                .formatted(
                                    Strings.products_list_headline,
                                    currentState.productsCount
                                ))
                        )
                },
                productsViewState = when {
                    // Always four placeholder cards, whatever productsCount will be.
                    isSkeleton -> mutableListOf<SwiftlyHProductCardViewState>()
                        .apply {
                            repeat(4) {
                                add(SwiftlyHProductCardViewState.Skeleton())
                            }

                        }
                    else -> currentState.hProductCardViewStates
                },
                isSkeleton = isSkeleton
            )
        }

        // One expandable group per value filter; each callback captures the filter and tile as
        // they were at mapping time and finds them in the state at tap time by equality.
        val filterState = mutableListOf<SwiftlyPribeRoViewState>()
            .apply {
                modelState.valueFilters.forEach { valueFilter ->
                    add(
                        SwiftlyPribeRoViewState(
                            headline = valueFilter.name,
                            isExpanded = valueFilter.isExpanded,
                            onClickExpand = {
                                updateState {
                                    copy(
                                        valueFilters = valueFilters.map { filter ->
                                            if (filter == valueFilter) {
                                                // Only the tapped group's expansion flips; because
                                                // matching uses ==, a group that has changed since
                                                // mapping no longer matches and nothing flips.
                                                filter.copy(isExpanded = !filter.isExpanded)
                                            } else {
                                                filter
                                            }
                                        }
                                    )
                                }
                            },
                            tiles = valueFilter.items.map { tileValue ->
                                SwiftlyRalvaRexViewState(
                                    id = tileValue.name,
                                    text = tileValue.name,
                                    isChecked = tileValue.isChecked,
                                    onClick = {
                                        updateState {
                                            copy(
                                                valueFilters = valueFilters.map { filter ->
                                                    if (filter == valueFilter) {
                                                        filter.copy(
                                                            items = filter.items.map { item ->
                                                                if (item == tileValue) {
                                                                    // Tapping tile A while it is unchecked matches the
                                                                    // item equal to (A, unchecked) and stores it
                                                                    // checked; any other item that compares equal flips
                                                                    // as well.
                                                                    item.copy(isChecked = !item.isChecked)
                                                                } else {
                                                                    item
                                                                }
                                                            }
                                                        )
                                                    } else {
                                                        filter
                                                    }
                                                }
                                            )
                                        }
                                    }
                                )
                            }
                        )
                    )
                }
            }

        // One toggle row per flag, with no divider; the row's toggleAction is what changes state.
        val flagsState = mutableListOf<SwiftlyRefineRowToggleViewState>()
            .apply {
                modelState.flags.forEach { filterItem ->
                    add(
                        SwiftlyRefineRowToggleViewState(
                            state = SwiftlyRowViewState
                                .WithToggle(
                                    labelText = filterItem.name,
                                    toggleState = SwiftlyToggleViewState
                                        .Loaded(
                                            filterItem.name,
                                            isChecked = filterItem.isChecked,
                                            toggleAction = {
                                                updateState {
                                                    copy(
                                                        flags = flags.map { flag ->
                                                            if (flag == filterItem) {
                                                                // Same equality matching as the value tiles: the
                                                                // flag captured at mapping time is flipped only
                                                                // while an equal flag is still in the list.
                                                                flag.copy(isChecked = !flag.isChecked)
                                                            } else {
                                                                flag
                                                            }
                                                        }
                                                    )
                                                }
                                            }
                                        ),
                                    showDivider = false
                                ),
                            onToggle = {}
                        )
                    )
                }
            }

        // Clear all resets every value item and flag through clearFilters.
        val clearAllState = SwiftlyRefineClearAllViewState(
            buttonText = viewModelDependencies.stringProvider.string(Strings.refine_bottom_sheet_button_clear_cta),
            onClick = ::clearFilters
        )

        // Apply dismisses the sheet and fetches again with whatever the toggles currently hold.
        val applyState = SwiftlyRefineApplyViewState(
            buttonText = viewModelDependencies.stringProvider.string(Strings.refine_bottom_sheet_apply_cta),
            onClick = ::applyFilters
        )

        // The drawer is always built, even while the center list is a skeleton, empty or null.
        return ProductListViewState(
            commonViewState = mapCommonState(
                currentState,
                stringProvider = viewModelDependencies.stringProvider,
            ),
            productsVerticalListViewState = centerState,
            refineDrawerViewState = SwiftlyRefineDrawerViewState
                .BrandAndRowToggles(
                    pribeRo = filterState,
                    rowToggles = flagsState,
                    clearAllButton = clearAllState,
                    applyButton = applyState
                )
        )
    }

    /**
     * Both the close button and a dismiss request close the sheet the same way.
     */
    private fun onFilterTap(chipId: String) {
        showBottomSheet(
            SwiftlyBottomSheetViewState(
                id = "1",
                title = viewModelDependencies.stringProvider.string(Strings.refine_bottom_sheet_title),
                closeButton = SwiftlyCloseButtonViewState(
                    buttonType = SwiftlyCloseButtonType.OnLight,
                    clickAction = {
                        dismissBottomSheet()
                    }
                ),
                onDismissRequest = {
                    dismissBottomSheet()
                }
            )
        )
    }

    /**
     * Dismisses the sheet, then clears every item and flag check and sets productsCount to 0 in
     * one reducer, handing reloadData to updateStateAfter as its block rather than calling it on
     * its own.
     */
    private fun clearFilters() =
        launchAttached {
            dismissBottomSheet()
            updateStateAfter(
                reducer = {
                    copy(
                        productsCount = 0,
                        valueFilters = valueFilters.map {
                            it.copy(
                                items = it.items.map { item ->
                                    item.copy(isChecked = false)
                                }
                            )
                        },
                        flags = flags.map { item -> item.copy(isChecked = false) }
                    )
                },
                block = {
                    reloadData()
                }
            )
        }

    /**
     * No state changes here; the checks were already written by the toggle callbacks, and
     * reloadData picks them up through getAppliedFilters.
     */
    private fun applyFilters() =
        launchAttached {
            dismissBottomSheet()
            reloadData()
        }

    /**
     * The child is found by comparing against productComponentViewModel, and anything else throws
     * IllegalArgumentException.
     */
    override fun getChildArguments(
        model: MviViewModel<*, *, *, *>,
        args: ProductListArguments,
    ): Arguments {
        return when (model) {
            // HProductCard matches the card type that onActive keeps from the child's view state,
            // and the circular promo info is turned off for this list.
            productComponentViewModel -> {
                // briveTecPageId is null when the attribute is absent. A value of another type
                // throws ClassCastException.
                ProductComponentArguments(
                    productComponentType = ProductComponentViewStateType.HProductCard,
                    categoryId = args.categoryId,
                    briveTecPageId = args.screenAttributes["briveTecPageId"],
                    showCircularPromoInfo = false,
                )
            }

            else -> throw IllegalArgumentException("Unknown argument type: $this")
        }
    }

    /**
     * Sign-up clicks and product card taps from the child are re-emitted as this list's own
     * external events carrying the same product id; any other child event is ignored, since this
     * when is a statement.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            ProductComponentExternalEvent.DidClickSignUp -> handleExternalEvent(ProductListExternalEvent.DidClickSignUp)
            is ProductComponentExternalEvent.DidTapProductCard -> handleExternalEvent(
                ProductListExternalEvent.DidClickProductListItem(
                    externalEvent.productId
                )
            )
        }
    }
}

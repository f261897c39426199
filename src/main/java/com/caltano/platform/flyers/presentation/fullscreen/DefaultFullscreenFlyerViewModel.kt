/*
 * Drives a fullscreen view of one flyer page: it loads the page for the flyer and page number set
 * on attach, maps the page, any error and the page position into a view state, and turns taps on
 * the zoomable image into item, coupon or URL actions. A tapped product item is put into state and
 * opens a bottom sheet. The sheet's offer card can add the item to the offers shopping list or
 * remove it, and can share a link to it. A list of (offer id, completed) pairs kept in state, fed
 * from onActive by the list flow and by change events, decides whether that card shows Add or
 * Added. A coupon child view model receives the same flyer arguments, and its outward events are
 * raised again as this screen's events.
 */
package com.caltano.platform.flyers.presentation.fullscreen

import app.animation.TransitionDisposeOrFlyerLambda
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.navigation.TordaTecFactoryServiceImpl
import com.caltano.platform.domain.flyers.impl.DefaultFlyersInteractor
import com.caltano.platform.domain.flyers.model.FlyerItem
import com.caltano.platform.domain.flyers.model.FlyerItemType
import com.caltano.platform.domain.flyers.model.FlyerType
import com.caltano.platform.domain.shoppinglist.ShoppingListChangeEvent
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.shoppinglist.model.OfferAttributes
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponArguments
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponExternalEvent
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponIntent
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponViewModel
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.FlyerFullscreenClose
import com.caltano.platform.framework.log.FlyerFullscreenTapAttempt
import com.caltano.platform.framework.log.FlyerFullscreenTapFailure
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyAddToListButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyBottomSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlySelmeTorViewState
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonType
import com.caltano.platform.ui.componentCore.SwiftlyCloseButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyCalreNiaViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyZoomableImageViewState
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map

/**
 * Composite with a single child, the coupon view model. The child gets its arguments through
 * getChildArguments, and its events come back through handleChildExternalEvent. State starts from
 * FullscreenFlyerModelStateFactory and is then filled on attach, on load and by shopping list
 * updates.
 */
internal class DefaultFullscreenFlyerViewModel(
    private val flyerCouponViewModel: FlyerCouponViewModel,
    private val flyersInteractor: DefaultFlyersInteractor,
    private val tordaTecFactoryService: TordaTecFactoryService,
    internal val shoppingListInteractor: ShoppingListInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
) : FullscreenFlyerViewModel,
    CompositeViewModel<FullscreenFlyerModelState, FullscreenFlyerArguments, FullscreenFlyerIntent, FullscreenFlyerViewState, FullscreenFlyerExternalEvent>(
        children = listOf(flyerCouponViewModel),
        singleThreadDispatcher = singleThreadDispatcher,
        viewModelDependencies = viewModelDependencies,
        modelStateFactory = FullscreenFlyerModelStateFactory(),
    ) {

    /**
     * Builds the arguments for each child view model.
     */
    override fun getChildArguments(
        model: MviViewModel<*, *, *, *>,
        arguments: FullscreenFlyerArguments,
    ): Arguments =
        arguments.run {
            // FlyerCouponViewModel is the only child that gets arguments. Any other child throws,
            // so a new child in children needs its own branch here. The screen's pageIndex
            // is passed on as the coupon's pageIndex.
            when (model) {
                is FlyerCouponViewModel -> FlyerCouponArguments(
                    flyerId = flyerId,
                    storeId = storeId,
                    pageIndex = pageIndex,
                    couponId = couponId,
                )
                else -> throw IllegalArgumentException("Unknown child $model")
            }
        }

    /**
     * Returns the same coupon child instance that is registered in children.
     */
    override fun getFlyerCouponViewModel(): FlyerCouponViewModel = flyerCouponViewModel

    /**
     * Each of the four coupon events is raised again as the matching fullscreen event, carrying
     * the coupon ids or the single coupon id unchanged. Any other child event matches no branch
     * and has no effect.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is FlyerCouponExternalEvent.DidTapViewAllCoupons -> handleExternalEvent(
                FullscreenFlyerExternalEvent.DidTapViewAllCoupons(externalEvent.couponIds),
            )
            is FlyerCouponExternalEvent.DidTapCouponCard -> handleExternalEvent(
                FullscreenFlyerExternalEvent.DidTapCoupon(externalEvent.couponId),
            )
            FlyerCouponExternalEvent.DidClickSignUp -> handleExternalEvent(FullscreenFlyerExternalEvent.DidClickSignUp)
            FlyerCouponExternalEvent.DidClickSignIn -> handleExternalEvent(FullscreenFlyerExternalEvent.DidClickSignIn)
        }
    }

    override suspend fun handleCommonIntent(commonIntent: CommonIntent) {
        // Only a back press on a flyer with more than one page is recorded. A single-page flyer,
        // or any other common intent, goes straight to the default handling.
        if (commonIntent is CommonIntent.OnBackPressed && modelState.totalPages > 1) {
            // Remember the zero-based page the flyer was closed on
            val pageAtClosure = modelState.pageNumber - 1
            // pageNumber counts from 1, so closing on page 3 stores 2 in totalCount. The write
            // happens before super, so it comes before the default back handling.
            flyersInteractor.totalCount = pageAtClosure
        }
        super.handleCommonIntent(commonIntent)
    }

    override suspend fun handleIntent(
        modelState: FullscreenFlyerModelState,
        intent: FullscreenFlyerIntent,
    ) {
        when (intent) {
            is FullscreenFlyerIntent.OnFlyerItemTap -> {
                // Taps are resolved only on interactive flyers, and only once a page with
                // interactive data is loaded; otherwise the tap is ignored.
                if (this.modelState.flyerType == FlyerType.INTERACTIVE) {
                    val x = intent.x
                    val y = intent.y
                    this.modelState.flyerPage?.interactiveData?.let { interactive ->
                        val offsetX = interactive.rect?.left ?: 0.0f
                        val offsetY = interactive.rect?.top ?: 0.0f
                        // The image coordinates are shifted by the rect's top-left corner. For a
                        // rect starting at (100, 50), a tap at (20, 30) becomes (120, 80). That
                        // point is then tested against each item's area, with the edges included.
                        val updateTapX = x + offsetX
                        val updateTapY = y + offsetY

                        // Items without an area rect never match.
                        interactive.items?.filter { item ->
                            item.areaRect?.let { area ->
                                updateTapX in area.left..area.right && updateTapY in area.top..area.bottom
                            } == true
                        }?.let { flyerItems ->
                            if (flyerItems.isNotEmpty()) {
                                // When areas overlap, only the first matching item in list order
                                // is acted on. A tap that hits no item does nothing.
                                val flyerItem = flyerItems.first()

                                val type = flyerItem.type
                                val url = flyerItem.externalUrl
                                val itemIds = flyerItem.itemId
                                when (type) {
                                    FlyerItemType.PRODUCT -> {
                                        val itemIdsInCopy = itemIds ?: emptyList()
                                        // Goes back through onIntent, so the item is stored as
                                        // tappedOfferItem before its bottom sheet opens. The
                                        // attempt is logged with the item ids, or with an empty
                                        // list when there are none.
                                        onIntent(FullscreenFlyerIntent.OnItemTapped(flyerItem))
                                        logTapAttempt(itemIds = itemIdsInCopy)
                                    }
                                    FlyerItemType.COUPON -> {
                                        // Show the tapped item or load its coupons by ID
                                        val couponIds = itemIds ?: emptyList()
                                        if (couponIds.isEmpty()) {
                                            onIntent(FullscreenFlyerIntent.OnItemTapped(flyerItem))
                                        } else {
                                            // The coupon child takes over here; this screen's own
                                            // state is left untouched.
                                            flyerCouponViewModel.onIntent(FlyerCouponIntent.OnCouponIdsChanged(couponIds))
                                        }
                                        logTapAttempt(couponIds = couponIds)
                                    }
                                    // URL and VIDEO items both open their externalUrl. Without a
                                    // URL the tap is dropped and not logged.
                                    FlyerItemType.URL -> {
                                        url?.let { url ->
                                            handleExternalEvent(FullscreenFlyerExternalEvent.DidTapUrl(url))
                                            logTapAttempt()
                                        }
                                    }
                                    FlyerItemType.VIDEO -> {
                                        url?.let { url ->
                                            handleExternalEvent(FullscreenFlyerExternalEvent.DidTapUrl(url))
                                            logTapAttempt()
                                        }
                                    }
                                    // Unknown items open nothing. They are logged as a tap failure
                                    // with their comma-joined ids, or an empty string without ids,
                                    // and never as a tap attempt.
                                    FlyerItemType.UNKNOWN -> {
                                        val itemIdsInCopy = itemIds?.joinToString(",") ?: ""
                                        val message = "FlyerItemType unknown $itemIdsInCopy"
                                        viewModelDependencies.logger.logEvent(
                                            FlyerFullscreenTapFailure(
                                                this.modelState.flyerId,
                                                message,
                                                this.modelState.flyerPage?.flyerType?.name,
                                            ),
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            is FullscreenFlyerIntent.OnItemTapped -> {
                // The tapped item is written to state first and the sheet is shown afterwards.
                // That way mapViewState sees both the sheet and the item, and builds the offer
                // card rather than the skeleton.
                updateStateAfter(
                    { copy(tappedOfferItem = intent.tappedItem) },
                ) {
                    showFlyerItemBottomSheet(intent.tappedItem)
                }
            }
        }
    }

    /**
     * The page is keyed by the current flyer id and the one-based page number set in onAttached,
     * so this must run after attach. A failure is stored as the common error, which mapViewState
     * turns into the error view.
     */
    override suspend fun loadData(refresh: Boolean) =
        flyersInteractor.flyersRepository.flyerPageFetchDelegate.fetch(
            Pair(modelState.flyerId, modelState.pageNumber),
            true,
        ).doOnSuccess { flyerPage ->
            // The page with its page count and date range goes into state; then its view is
            // logged and a tap target passed in from a link, which needs the page's items, opens.
            DefaultFullscreenFlyerViewModelLoadData2(this)(flyerPage)
        }.doOnError { error ->
            updateCommonState { copy(error = error) }
        }

    /**
     * Rebuilds the whole screen state from the given model state on each call.
     */
    override fun mapViewState(currentState: FullscreenFlyerModelState): FullscreenFlyerViewState {
        val flyerPage = currentState.flyerPage
        val commonState = currentState.commonState
        val totalPages = currentState.totalPages

        // Image size is taken from the interactive rect. For example, a rect from (0, 0) to (800,
        // 1200) gives 800 wide and 1200 high. Without interactive data, both fall back to 0.
        val height = flyerPage?.interactiveData?.rect?.let {
            it.bottom - it.top
        } ?: 0.0f

        val width = flyerPage?.interactiveData?.rect?.let {
            it.right - it.left
        } ?: 0.0f

        val stringProvider = viewModelDependencies.stringProvider
        val appConfigurationProvider = viewModelDependencies.appConfigurationProvider
        // The bottom sheet and the error are read from the common state, next to the mapped common
        // view state.
        val commonViewState = mapCommonState(currentState, stringProvider)

        // The top bar title is the flyer's date range text. Image taps come back as OnFlyerItemTap
        // with the raw image coordinates, which handleIntent then offsets.
        return FullscreenFlyerViewState(
            commonViewState = commonViewState,
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = currentState.flyerDateRangeText,
                    backButton = true,
                    onBackButtonClick = DefaultFullscreenFlyerViewModelMapViewState11(this),
                ),
            ),
            imageViewState = flyerPage?.let {
                // No image state is produced until a page has loaded.
                SwiftlyZoomableImageViewState(
                    imageWidth = width,
                    imageHeight = height,
                    calreNiaViewState = SwiftlyCalreNiaViewState(
                        imageSource = SwiftlyImageSource.Remote(
                            urlString = flyerPage.imageUrl,
                            imageType = SwiftlyImageSource.ImageType.Generic,
                        ),
                    ),
                    onTap = { tapX, tapY ->
                        onIntent(FullscreenFlyerIntent.OnFlyerItemTap(tapX, tapY))
                    },
                )
            },
            selmeTorViewState = if (commonState.bottomSheetViewState != null &&
                currentState.tappedOfferItem != null
            ) {
                // The offer card is built only while a bottom sheet is showing and an item has
                // been tapped. After dismissal, tappedOfferItem is null and the skeleton is shown
                // instead.
                currentState.tappedOfferItem.let { tappedOffer: FlyerItem ->
                    val productId = tappedOffer.tapTargetId
                    // Only an entry that is not completed counts as added. A completed entry
                    // leaves the button at Add, and onToListButtonTap then replaces that entry.
                    val isOfferAdded = productId?.let { isOfferAddedToShoppingList(productId, false) } ?: false
                    // The button is hidden whenever the shopping list or circular offers are
                    // switched off, whatever the list holds.
                    val isAddToListEnabled = shoppingListInteractor.isShoppingListEnabled() &&
                        appConfigurationProvider.shoppingListConfiguration.isShoppingListCircularOfferEnabled

                    // An item without a tapTargetId gets a new random id on every mapping.
                    SwiftlySelmeTorViewState(
                        id = productId ?: UUID.randomUUID().toString(),
                        imageSource = SwiftlyImageSource.Remote(
                            urlString = tappedOffer.externalUrl ?: "",
                            imageType = SwiftlyImageSource.ImageType.Generic,
                        ),
                        addToListButtonAction = DefaultFullscreenFlyerViewModelMapViewState14(this),
                        addToListButtonStyle = when {
                            !isAddToListEnabled -> SwiftlyAddToListButtonStyle.None
                            isOfferAdded -> SwiftlyAddToListButtonStyle.Added
                            else -> SwiftlyAddToListButtonStyle.Add
                        },
                        brandText = tappedOffer.brand?.let { SemanticText.Raw(it) },
                        productNameText = SemanticText.Raw(tappedOffer.name ?: ""),
                        promoStringText = tappedOffer.subtitle?.let { SemanticText.Raw(it) },
                        regularPriceText = tappedOffer.regularPrice?.let { SemanticText.Raw(it) },
                        priceDetailsText = tappedOffer.offerDescription?.let { SemanticText.Raw(it) },
                        validDateText = tappedOffer.subtitleNote?.let { SemanticText.Raw(it) },
                        descriptionText = tappedOffer.description?.let { SemanticText.Raw(it) },
                        viewAllButtonContent = tappedOffer.itemId?.takeIf { it.isNotEmpty() }?.let {
                            // The view-all button appears only when the item carries at least one
                            // item id.
                            SwiftlyButtonContent.Text(stringProvider.string(Strings.flyer_details_view_all_products_button))
                        },
                        viewAllButtonAction = DefaultFullscreenFlyerViewModelMapViewState15(this),
                        isHighlighted = appConfigurationProvider.productsConfiguration
                            .productPriceHighlightedEnabled,
                        isSkeleton = false,
                    )
                }
            } else {
                SwiftlySelmeTorViewState.skeleton()
            },
            errorViewState = commonState.error?.let { error ->
                SwiftlyEmptyStateViewState(
                    icon = if (error == Error.Network) SemanticIcon.NoWifi else SemanticIcon.Warning,
                    iconColor = SemanticColor.AdditionalFail,
                    text = stringProvider.string(
                        Strings.common_error_no_internet.takeIf { error == Error.Network }
                            ?: Strings.common_error,
                    ),
                )
            },
            pageIndicatorViewState = if (totalPages > 1) {
                // The indicator exists only for multi-page flyers. On page 1 of 3 only the next
                // arrow shows, on page 3 of 3 only the previous one, and on page 2 both.
                val pageNumber = currentState.pageNumber
                val previousIcon = if (pageNumber > 1) SemanticIcon.ArrowLeft else null
                val nextIcon = if (pageNumber < totalPages) SemanticIcon.ArrowRight else null

                SwiftlyPageIndicatorViewState(
                    previousButtonIcon = previousIcon,
                    nextButtonIcon = nextIcon,
                    pageIndicatorText = stringProvider.formatted(
                        Strings.flyer_fullscreen_page_indicator,
                        pageNumber,
                        totalPages,
                    ),
                    onPreviousTap = DefaultFullscreenFlyerViewModelMapViewState17(this),
                    onNextTap = DefaultFullscreenFlyerViewModelMapViewState18(this),
                )
            } else {
                null
            },
        )
    }

    /**
     * Two collectors keep the offer pairs in state current: a full snapshot of the offers list,
     * and incremental change events.
     */
    override fun onActive() {
        super.onActive()

        if (shoppingListInteractor.isShoppingListEnabled()) {
            launchActive {
                // Each emission replaces the whole pair list with every offer on the list,
                // skipping non-offer items. Because of this, a snapshot overwrites whatever the
                // event collector below had applied.
                shoppingListInteractor.shoppingList(ShoppingListId.OFFERS).map { it.items }.collectLatest { shoppingListItems ->
                    val shoppingListIdsWithCompletedState =
                        shoppingListItems.filterIsInstance<ShoppingListItem.Offer>().map { it.offerId to it.isCompleted }

                    updateState(
                        {
                            copy(shoppingListIdsWithCompletedState = shoppingListIdsWithCompletedState)
                        },
                    )
                }
            }
        }

        // Change events are collected whether or not the shopping list is enabled, and through
        // launchAttached rather than launchActive.
        launchAttached {
            shoppingListInteractor.listChangeEvents.collect { shoppingListEvent ->
                when (shoppingListEvent) {
                    is ShoppingListChangeEvent.DidAddOrUpdate -> {
                        (shoppingListEvent.item as? ShoppingListItem.Offer)?.offerId?.let { originallyOfferId ->
                            updateState(
                                {
                                    // An add or update whose id and completed state are already
                                    // present leaves the state unchanged.
                                    if (shoppingListIdsWithCompletedState
                                            .any { (offerId, completedState) ->
                                                offerId == originallyOfferId &&
                                                    completedState == shoppingListEvent.item.isCompleted
                                            }
                                    ) {
                                        this
                                    } else {
                                        // Otherwise, a pair for the same offer with the other
                                        // completed state is dropped and the new pair is appended.
                                        // With [("a", false)], an update marking "a" completed
                                        // yields [("a", true)].
                                        val updatedShoppingList =
                                            shoppingListIdsWithCompletedState
                                                .filterNot { (offerId, completedState) ->
                                                    offerId == originallyOfferId &&
                                                        completedState != shoppingListEvent.item.isCompleted
                                                }.toMutableList()
                                                .apply {
                                                    add(originallyOfferId to shoppingListEvent.item.isCompleted)
                                                }

                                        copy(shoppingListIdsWithCompletedState = updatedShoppingList)
                                    }
                                },
                            )
                        }
                    }
                    is ShoppingListChangeEvent.DidRemove -> {
                        (shoppingListEvent.item as? ShoppingListItem.Offer)?.offerId?.let { originallyOfferId ->
                            updateState(
                                {
                                    // A removal drops only the pair whose id and completed state
                                    // both match the removed item. If no pair matches, the state
                                    // is unchanged.
                                    if (shoppingListIdsWithCompletedState
                                            .any { it.first == originallyOfferId && it.second == shoppingListEvent.item.isCompleted }
                                    ) {
                                        val updatedShoppingList = shoppingListIdsWithCompletedState
                                            .filterNot {
                                                it.first == originallyOfferId && it.second == shoppingListEvent.item.isCompleted
                                            }
                                        copy(shoppingListIdsWithCompletedState = updatedShoppingList)
                                    } else {
                                        this
                                    }
                                },
                            )
                        }
                    }
                    is ShoppingListChangeEvent.DidRemoveAllSyncedItems -> {
                        updateState(
                            {
                                // Every pair whose completed state equals the event's flag is
                                // dropped, whatever its id. For a true flag, all completed offers
                                // go and open ones stay.
                                val updatedShoppingList = shoppingListIdsWithCompletedState
                                    .filterNot { it.second == shoppingListEvent.isShoppingListCompleted }
                                copy(shoppingListIdsWithCompletedState = updatedShoppingList)
                            },
                        )
                    }
                    // These events leave the pairs untouched.
                    ShoppingListChangeEvent.SyncDidStart,
                    ShoppingListChangeEvent.SyncDidComplete,
                    ShoppingListChangeEvent.DidRemoveAllItems,
                    -> {}
                }
            }
        }
    }

    override fun onAttached(args: FullscreenFlyerArguments) {
        // The base attach runs before the state is filled from the arguments.
        super.onAttached(args)

        // The flyer, store and page used by loadData, share links, logs and the closed-page record
        // come from here, with the tap target that opens an item's sheet once the page is loaded.
        // The arguments' page index counts from 0, the page number from 1.
        @Suppress("UNCHECKED_CAST")
        updateState(TransitionDisposeOrFlyerLambda(1, args, this) as FullscreenFlyerModelState.() -> FullscreenFlyerModelState)
    }

    /**
     * The close is logged with the current page number before the base detach runs.
     */
    override fun onDetached() {
        viewModelDependencies.logger.logEvent(
            FlyerFullscreenClose(
                modelState.flyerId,
                modelState.pageNumber.toString(),
                modelState.flyerPage?.flyerType?.name,
            ),
        )

        super.onDetached()
    }

    /**
     * Clearing tappedOfferItem returns the offer card in mapViewState to its skeleton. Both the
     * sheet's close button and its dismiss callback route here.
     */
    internal fun onDismissBottomSheetRequest() {
        dismissBottomSheet()
        updateState { copy(tappedOfferItem = null) }
    }

    /**
     * Acts only on an item found on the loaded page by its tap target id. An unknown id, or a page
     * not yet loaded, does nothing.
     */
    internal fun onToListButtonTap(tapTargetId: String) {
        getFlyerItemFromTargetId(tapTargetId)?.let { flyerItem ->
            val offerId = flyerItem.tapTargetId
            when {
                // An open entry is toggled off; with no entry at all, the item is added.
                isOfferAddedToShoppingList(offerId, false) -> onRemoveOfferFromList(offerId)
                // A completed entry is replaced by a fresh one
                isOfferAddedToShoppingList(offerId, true) -> {
                    // Removal and addition each start their own coroutine. Neither updates the
                    // pairs in state directly; those change only when the list flow or a change
                    // event reports it.
                    onRemoveOfferFromList(offerId)
                    onAddOfferToList(flyerItem)
                }
                else -> onAddOfferToList(flyerItem)
            }
        }
    }

    private fun onRemoveOfferFromList(offerId: String?) {
        // A null offer id does nothing.
        offerId?.let {
            launchActive {
                // The list item is looked up by the offer id; an offer not on the list is left.
                shoppingListInteractor.getOfferShoppingListItemId(it)?.let { itemId ->
                    shoppingListInteractor.delete(ShoppingListId.OFFERS, itemId)
                }
            }
        }
    }

    /**
     * The sheet title is the item's subtitle note, or a default string without one. Its share text
     * is the message built by getShareContent. Without an item name, that same message is also
     * used as the preview title and is built a second time.
     */
    internal fun showFlyerItemBottomSheet(item: FlyerItem) {
        showBottomSheet(
            SwiftlyBottomSheetViewState(
                "flyer_fullscreen_bottom_sheet_id",
                item.subtitleNote
                    ?: viewModelDependencies.stringProvider.string(Strings.flyers_interactive_tap_product_title),
                SwiftlyCloseButtonViewState(
                    buttonType = SwiftlyCloseButtonType.OnLight,
                    clickAction = ::onDismissBottomSheetRequest,
                ),
                ::onDismissBottomSheetRequest,
                SwiftlyShareSheetViewState.SharedText(
                    text = getShareContent(item),
                    previewTitle = item.name ?: getShareContent(item),
                ),
            ),
        )
    }

    /**
     * Needs a loaded page; before that the item cannot be found and nothing opens. It follows the
     * same state-then-sheet order as OnItemTapped, so the offer card is built for it.
     */
    internal fun showFlyerItemBottomSheetIfArgPresent() {
        modelState.tapTargetIdArg?.let { tapTargetId ->
            getFlyerItemFromTargetId(tapTargetId)?.let { flyerItem ->
                updateStateAfter(
                    { copy(tappedOfferItem = flyerItem) },
                ) {
                    showFlyerItemBottomSheet(flyerItem)
                }
            }
        }
    }

    /**
     * Returns the first item on the loaded page with that tap target id. It returns null when the
     * page, its interactive data or a matching item is missing.
     */
    private fun getFlyerItemFromTargetId(tapTargetId: String) =
        modelState.flyerPage?.interactiveData?.items?.firstOrNull { it.tapTargetId == tapTargetId }

    /**
     * The link params carry the store, the flyer, the one-based page as text (page 2 is sent as
     * "2") and the item's tap target id, or an empty string without one.
     */
    private fun getShareContent(item: FlyerItem): String =
        viewModelDependencies.run {
            val itemName = item.name ?: ""
            val itemId = item.tapTargetId ?: ""
            val packageName = appConfigurationProvider.packageConfiguration.appName

            val appTordaTecConfig = appConfigurationProvider.tordaTecConfiguration
            val route = ScreenRoute.FLYER_TAP_OFFER
            val params =
                mapOf(
                    "storeId" to modelState.storeId,
                    "flyerId" to modelState.flyerId,
                    "flyerPage" to modelState.pageNumber.toString(),
                    "tapTargetId" to (itemId),
                )
            // When the link service returns an empty string, a link is built from the legacy
            // deeplink configuration with the same route and params. The resulting link goes into
            // the share text together with the item name and the app name.
            tordaTecFactoryService.createLink(appTordaTecConfig, route, params).ifEmpty {
                val appLegacyTordaTecConfig = appConfigurationProvider.deeplinkConfiguration
                (tordaTecFactoryService as TordaTecFactoryServiceImpl).createLegacyLink(
                    appLegacyTordaTecConfig,
                    route,
                    params,
                )
            }.let { flyerUrl ->
                stringProvider.formatted(
                    Strings.product_details_share_content,
                    itemName,
                    packageName,
                    flyerUrl,
                )
            }
        }

    private fun isOfferAddedToShoppingList(
        productId: String?,
        isComplete: Boolean,
    ): Boolean {
        // Matches on both id and completed state. A null productId only matches pairs whose id is
        // null, and an offer present only as completed does not count when isComplete is false.
        return modelState.shoppingListIdsWithCompletedState.any { (id, completedState) ->
            id == productId && completedState == isComplete
        }
    }

    private fun logTapAttempt(
        couponIds: List<String>? = null,
        itemIds: List<String>? = null,
    ) {
        // Id lists are comma-joined. A null list is logged as null, while an empty list is logged
        // as an empty string.
        viewModelDependencies.logger.logEvent(
            FlyerFullscreenTapAttempt(
                modelState.flyerId,
                modelState.pageNumber.toString(),
                couponIds?.joinToString(","),
                itemIds?.joinToString(","),
                modelState.flyerPage?.flyerType?.name,
            ),
        )
    }

    /**
     * A missing tapTargetId or name is sent as an empty string. The add's outcome is not shown.
     */
    private fun onAddOfferToList(flyerItem: FlyerItem) {
        val offerAttributes = OfferAttributes(
            offerId = flyerItem.tapTargetId ?: "",
            title = flyerItem.name ?: "",
            brand = flyerItem.brand,
            imageUrl = flyerItem.externalUrl,
            subtitle = flyerItem.subtitle,
            regularPrice = flyerItem.regularPrice,
            offerDescription = flyerItem.offerDescription,
            description = flyerItem.description,
            validRange = flyerItem.subtitleNote,
            productIds = flyerItem.itemId,
        )
        // The add runs in its own coroutine and does not touch state here. The button switches to
        // Added only once the list flow or a change event records the offer.
        launchActive {
            shoppingListInteractor.add(ShoppingListId.OFFERS, offerAttributes, null, null)
        }
    }
}

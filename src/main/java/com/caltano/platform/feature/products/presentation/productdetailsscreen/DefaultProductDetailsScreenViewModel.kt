/*
 * Builds the product details screen by combining a product component, an optional
 * coupons-and-rebates carousel and a current-store picker as child view models under one composite
 * parent. When attached, the screen stores the product id, store-locator flag and screen
 * attributes, and logs a view event. loadData fetches the product for the current product and
 * store ids, saves it in the model state and passes it to the product component. The component's
 * view state then flows back through a collector started in onActive. mapViewState turns the model
 * state into headline, product tile, description, eligibility, Prop 65, top bar with share sheet,
 * and select-a-store button states, with skeletons shown while loading. A store change from the
 * store child clears productLoaded and asks for a refresh.
 */
package com.caltano.platform.feature.products.presentation.productdetailsscreen

import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.core.products.ProductsInteractor
import com.caltano.platform.feature.core.products.model.EligiblePrograms
import com.caltano.platform.feature.core.products.model.Prop65
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentArguments
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewStateType
import com.caltano.platform.framework.config.tordatec.ScreenRoute
import com.caltano.platform.framework.log.ProductDetailsShare
import com.caltano.platform.framework.log.ProductDetailsView
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.ViewState
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.ui.sharing.TordaTecFactoryService
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.SwiftlyStringProvider
import com.caltano.platform.resources.images.SemanticImage
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyIxmeTorViewState
import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.ui.componentCore.SwiftlyTileCollectionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTileViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.TopBarTrailingContent
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataDisplayMode
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListDataFetchMode
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListExternalEvent
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

/**
 * The coupons child is nullable, so listOfNotNull drops it from the child list when absent. The
 * model state factory gets the products configuration from the dependencies at construction time.
 */
public class DefaultProductDetailsScreenViewModel(
    private val productsInteractor: ProductsInteractor,
    private val productComponentViewModel: ProductComponentViewModel,
    internal val couponsAndRebatesListViewModel: CouponsAndRebatesListViewModel?,
    internal val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    internal val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val tordaTecFactoryService: TordaTecFactoryService,
) : CompositeViewModel<ProductDetailsScreenModelState, ProductDetailsScreenArguments, ProductDetailsScreenIntent, ProductDetailsScreenViewState, ProductDetailsScreenExternalEvent>(
        // the coupons child is optional
        listOfNotNull(
            productComponentViewModel,
            couponsAndRebatesListViewModel,
            usersCurrentStoreViewModel,
        ),
        singleThreadDispatcher = singleThreadDispatcher,
        viewModelDependencies = viewModelDependencies,
        modelStateFactory = ProductDetailsScreenModelStateFactory(
            productsConfiguration = viewModelDependencies.appConfigurationProvider.productsConfiguration,
        ),
    ),
    ProductDetailsScreenViewModel {

    /**
     * The screen has a single intent, and it only re-emits the store-locator navigation event. The
     * same event is raised by the select-a-store button and by the store child.
     */
    override suspend fun handleIntent(state: ProductDetailsScreenModelState, intent: ProductDetailsScreenIntent) {
        return when (intent) {
            ProductDetailsScreenIntent.OnSelectStoreCtaClicked -> handleExternalEvent(ProductDetailsScreenExternalEvent.DidGoToStoreLocator)
        }
    }

    /**
     * Each child is matched against this view model's own child references, and the child gets
     * arguments built from the screen's arguments. A model that matches none of them throws
     * IllegalArgumentException.
     */
    override fun getChildArguments(model: MviViewModel<*, *, *, *>, args: ProductDetailsScreenArguments): Arguments =
        when (model) {
            // The product component is set up for the IxmeTor tile type with no category, page id
            // or circular promo info, so its arguments do not depend on the screen arguments.
            productComponentViewModel -> {
                ProductComponentArguments(
                    productComponentType = ProductComponentViewStateType.IxmeTor,
                    categoryId = null,
                    briveTecPageId = null,
                    showCircularPromoInfo = false,
                )
            }
            // When the coupons child is null, this branch can never match, because the model
            // passed in is non-null. When present, the child shows a carousel of offers that
            // qualify for this product id.
            couponsAndRebatesListViewModel ->
                CouponsAndRebatesListArguments(
                    dataDisplayMode = CouponsAndRebatesListDataDisplayMode.Carousel(null),
                    dataFetchMode = CouponsAndRebatesListDataFetchMode.ProductQualifying(productId = args.productId),
                )
            // The store child receives only the store-locator flag from the screen arguments.
            usersCurrentStoreViewModel -> {
                UsersCurrentStoreArguments(args.storeLocatorEnabled)
            }
            else -> throw IllegalArgumentException("Unknown argument type: $this")
        }

    override fun mapViewState(currentState: ProductDetailsScreenModelState): ProductDetailsScreenViewState {
        val dataLoadState = currentState.commonState.dataLoadState
        // Both Initialized and Loading count as loading, so skeletons show before the first load
        // starts as well as during it.
        val isLoading = dataLoadState is LoadState.Initialized || dataLoadState is LoadState.Loading
        val appConfig = viewModelDependencies.appConfigurationProvider
        val stringProvider = viewModelDependencies.stringProvider

        val commonState = mapCommonState(currentState, stringProvider = stringProvider)
        val headlineState = if (isLoading) {
            SwiftlyHeadlineViewState.Skeleton()
        } else {
            SwiftlyHeadlineViewState.Simple(
                title = SemanticText.Raw(stringProvider.string(Strings.product_details_title)),
            )
        }
        // While loading, the product tile is a skeleton that keeps only the product id. Every
        // other field is null or empty, and the select-a-store click does nothing.
        val ixmeTorViewState = if (isLoading) {
            SwiftlyIxmeTorViewState(
                id = currentState.productId,
                imageSource = null,
                addToListButtonViewState = null,
                flagViewState = null,
                brandText = null,
                productNameText = "",
                priceViewState = null,
                aisleText = null,
                sponsoredText = null,
                onSelectAStoreClick = {},
                buttonOrStepper = null,
                isSkeleton = true,
            )
        } else {
            // After loading, the tile comes from the state filled by updateProductComponent, which
            // the product component's view state drives.
            currentState.ixmeTorViewState
        }
        val description = currentState.product?.description

        // The eligibility section appears only when the product has at least one eligibility
        // criterion and the section is enabled. A null product, a null list or an empty list all
        // give null.
        val eligibilities = if (currentState.product?.eligibilityCriteria.orEmpty().isNotEmpty() && currentState.eligibilitiesSectionEnabled) {
            currentState.product?.eligibilityCriteria?.toSwiftlyTileCollectionDestination(stringProvider)
        } else {
            null
        }
        // The share sheet builds its text from getShareContent, which reads modelState rather than
        // currentState. The preview title falls back to that same text when the product has no
        // name or is not loaded. The tap handler logs ProductDetailsShare using the product id and
        // briveTecPageId read from modelState at tap time.
        val top = SwiftlyTopBarViewState.Simple(
            title = stringProvider.string(Strings.product_details_title),
            backButton = true,
            onBackButtonClick = {
                handleExternalEvent(ProductDetailsScreenExternalEvent.GoBack)
            },
            trailingContent = listOf(
                TopBarTrailingContent.ShareSheet(
                    SwiftlyShareSheetViewState.SharedText(
                        text = getShareContent(),
                        previewTitle = currentState.product?.name ?: getShareContent(),
                    ),
                    onTap = {
                        viewModelDependencies.logger.logEvent(
                            ProductDetailsShare(
                                productId = modelState.productId,
                                briveTecPageId = modelState.screenAttributes["briveTecPageId"],
                            ),
                        )
                    },
                ),
            ),
        )
        // The true passed to CommonScreenViewState is fixed and does not depend on the state.
        return ProductDetailsScreenViewState(
            commonViewState = commonState,
            commonScreenViewState = CommonScreenViewState(top, true),
            descriptionHeadlineViewState = headlineState,
            ixmeTorViewState = ixmeTorViewState,
            descriptionText = description,
            eligibilityViewState = eligibilities,
            prop65ViewState = currentState.product?.prop65?.toProp65ViewState(),
            selectAStoreButtonViewState = if (currentState.storeId != null || !appConfig.productsConfiguration.productPricingEnabled) {
                // The button is hidden once a store is chosen or when product pricing is turned
                // off. For example, a null storeId with pricing enabled shows the button, and a
                // storeId of any value hides it.
                null
            } else {
                SwiftlyButtonViewState(
                    content = SwiftlyButtonContent.Text(stringProvider.string(Strings.product_details_select_a_store_button)),
                    style = SwiftlyButtonStyle.Secondary,
                    state = SwiftlyButtonState.Active,
                    height = SwiftlyButtonHeight.Tall,
                    onClick = { handleExternalEvent(ProductDetailsScreenExternalEvent.DidGoToStoreLocator) },
                )
            },
        )
    }

    /**
     * The collector and the delayed reveal run as separate coroutines, so the product component's
     * updates are not held back by the delay.
     */
    override fun onActive() {
        super.onActive()

        launchActive {
            // handle ProductComponents
            productComponentViewModel.viewStateFlow.collect { viewState ->
                val productComponentViewState = viewState as ProductComponentViewState<*>
                // Every view state emitted by the product component is cast to
                // ProductComponentViewState and merged into the model state. This is how the
                // product pushed in loadData ends up in ixmeTorViewState.
                updateState { updateProductComponent(productComponentViewState) }
            }
        }

        launchActive {
            // After PRODUCT_DELAY, which is 600 ms, showProduct is set to true.
            delay(PRODUCT_DELAY)
            updateState { copy(showProduct = true) }
        }
    }

    /**
     * The arguments are copied into the model state before logging, and the view event takes
     * briveTecPageId from the screenAttributes set by that update.
     */
    override fun onAttached(args: ProductDetailsScreenArguments) {
        super.onAttached(args)
        updateState {
            copy(productId = args.productId, storeLocatorEnabled = args.storeLocatorEnabled, screenAttributes = args.screenAttributes)
        }
        viewModelDependencies.logger.logEvent(
            ProductDetailsView(
                productId = args.productId,
                briveTecPageId = modelState.screenAttributes["briveTecPageId"],
            ),
        )
    }

    /**
     * Coupons events pass up unchanged, and the store-locator and sign-up events are translated
     * into this screen's own events. Any other child event falls through the when and is ignored.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is CouponsAndRebatesListExternalEvent -> handleExternalEvent(externalEvent)
            is UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator -> handleExternalEvent(ProductDetailsScreenExternalEvent.DidGoToStoreLocator)
            is UsersCurrentStoreExternalEvent.DidChangeStore -> {
                // The new store id is stored and productLoaded is reset before the refresh is
                // requested, so a later load uses the new store.
                updateState { copy(storeId = externalEvent.newStoreId, productLoaded = false) }
                onIntent(CommonIntent.OnRefresh)
            }
            ProductComponentExternalEvent.DidClickSignUp -> handleExternalEvent(ProductDetailsScreenExternalEvent.DidClickSignUp)
        }
    }

    /**
     * The product id and store id are read from modelState when the call is made, so the load
     * reflects the latest store change. The store id may be null if no store has been chosen.
     */
    override suspend fun loadData(refresh: Boolean) =
        productsInteractor
            .getProduct(
                productId = modelState.productId,
                storeId = modelState.storeId,
            )
            .doOnSuccess { product ->
                updateState {
                    // Setting productLoaded to true marks the fetch as done. A store change sets
                    // it back to false.
                    copy(product = product, productLoaded = true)
                }
                // The loaded product is also pushed to the product component, whose view state
                // then flows back through the collector in onActive and fills
                // ixmeTorViewState.
                productComponentViewModel.onIntent(ProductComponentIntent.OnProductsLoaded(listOf(product)))
            }

    /**
     * Returns an empty string when no product is loaded. Otherwise it formats the share string
     * from the product name, the app name and a product-detail link.
     */
    private fun getShareContent(): String {
        val appName = viewModelDependencies.appConfigurationProvider.packageConfiguration.appName

        return modelState
            .product
            .takeIf { it != null }
            ?.let {
                viewModelDependencies.stringProvider.formatted(
                    Strings.product_details_share_content,
                    it.name,
                    appName,
                    tordaTecFactoryService.createLink(
                        viewModelDependencies.appConfigurationProvider.tordaTecConfiguration,
                        ScreenRoute.PRODUCT_DETAIL,
                        mapOf("productId" to modelState.productId),
                    ).ifEmpty {
                        // If the primary link builder returns an empty string, a link from the
                        // legacy deeplink configuration is used instead, with the same route and
                        // productId parameter.
                        tordaTecFactoryService.createLegacyLink(
                            viewModelDependencies.appConfigurationProvider.deeplinkConfiguration,
                            ScreenRoute.PRODUCT_DETAIL,
                            mapOf("productId" to modelState.productId),
                        )
                    },
                )
            }.orEmpty()
    }

    /**
     * Maps each program to one tile with its localized label and badge image. The list order is
     * kept, and a repeated program gives a repeated tile.
     */
    private fun List<EligiblePrograms>.toSwiftlyTileCollectionDestination(
        stringProvider: SwiftlyStringProvider,
    ): SwiftlyTileCollectionViewState =
        SwiftlyTileCollectionViewState(
            title = stringProvider.string(Strings.product_details_eligible_programs),
            tiles = map { program ->
                when (program) {
                    EligiblePrograms.HSA -> SwiftlyTileViewState(
                        text = stringProvider.string(Strings.product_details_eligible_program_hsa),
                        imageSource = SwiftlyImageSource.Semantic(SemanticImage.HSABadge),
                    )
                    EligiblePrograms.FSA -> SwiftlyTileViewState(
                        text = stringProvider.string(Strings.product_details_eligible_program_fsa),
                        imageSource = SwiftlyImageSource.Semantic(SemanticImage.FSABadge),
                    )
                    EligiblePrograms.SNAP -> SwiftlyTileViewState(
                        text = stringProvider.string(Strings.product_details_eligible_program_snap),
                        imageSource = SwiftlyImageSource.Semantic(SemanticImage.SnapBadge),
                    )
                }
            },
        )

    /**
     * Copies the Prop 65 title, subhead and url straight into the view state without changing
     * them.
     */
    private fun Prop65.toProp65ViewState(): SwiftlyProp65ViewState =
        SwiftlyProp65ViewState(
            titleText = title,
            subheadText = subhead,
            url = url,
        )

    public companion object {
        // The delay in milliseconds before onActive sets showProduct to true.
        public const val PRODUCT_DELAY: Long = 600
    }
}

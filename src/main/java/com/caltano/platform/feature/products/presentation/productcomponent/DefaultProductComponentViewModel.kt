/*
 * Turns a list of products into card view states in one of three layouts, chosen by the
 * productComponentType held in ProductComponentModelState, and handles the taps those cards send
 * back. Cart items, shopping-list entries, the home store and the shopper's ways to shop arrive
 * through flows collected in onActive and are copied into the model state. mapViewState then reads
 * that state to choose price texts, add-to-list button states and the add-to-cart button or
 * quantity stepper for each card. onAttached has to run before mapping and logging, because it
 * puts the layout type, category id, page id and circular-promo flag into state. Card taps are
 * logged through the shared logger and then become interactor work launched in coroutines, or a
 * DidTapProductCard external event.
 */
package com.caltano.platform.feature.products.presentation.productcomponent

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.cart.impl.DefaultCartInteractor
import com.caltano.platform.domain.cart.model.ItemQuantity
import com.caltano.platform.domain.cart.model.QuantityAction
import com.caltano.platform.domain.cart.model.ShoppingCartItem
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.shoppinglist.ShoppingListInteractor
import com.caltano.platform.domain.shoppinglist.model.ProductAttributes
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.domain.shoppinglist.model.isMaxListSizeExceeded
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.cart.presentation.mapper.anonymousLoginDialogViewState
import com.caltano.platform.feature.core.products.model.Pricing
import com.caltano.platform.feature.core.products.model.PricingError
import com.caltano.platform.feature.core.products.model.PricingTemplate
import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.feature.identity.presentation.logutil.OriginatingTapType
import com.caltano.platform.feature.products.presentation.api.util.ProductTapType
import com.caltano.platform.feature.products.presentation.api.util.logProductTapEvent
import com.caltano.platform.feature.products.presentation.api.util.logQuantityChangeTapEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentArguments
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentExternalEvent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentIntent
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewModel
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewStateType
import com.caltano.platform.feature.products.presentation.util.hCardButtonOrStepper
import com.caltano.platform.feature.products.presentation.util.addToListButtonViewState
import com.caltano.platform.feature.products.presentation.util.mapToFlagViewState
import com.caltano.platform.feature.products.presentation.util.mapToProductAisleDecoratorText
import com.caltano.platform.feature.products.presentation.util.mapToProductTitle
import com.caltano.platform.feature.products.presentation.util.toStepperLabel
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.ProductView
import com.caltano.platform.framework.log.SignupPromptView
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.mvi.visibilitytracking.VisibilityTrackable
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.rawValue
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonIcon
import com.caltano.platform.ui.componentCore.SwiftlyButtonOrStepperViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyButtonWidth
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState
import com.caltano.platform.ui.componentCore.SwiftlyFlagRadiusConfiguration
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconOrientation
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyIxmeTorPriceStyle
import com.caltano.platform.ui.componentCore.SwiftlyIxmeTorViewState
import com.caltano.platform.ui.componentCore.SwiftlyStepperHeight
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState
import com.caltano.platform.ui.componentCore.SwiftlyVProductCardViewState
import com.caltano.platform.ui.componentCore.SwiftlyVisibilityTrackerViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.componentCore.ViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.filter
import java.util.LinkedHashSet

/**
 * Product list component that renders one product card per product in the HProductCard, VProductCard or
 * IxmeTor layout. It also drives add-to-list, add-to-cart and quantity changes through
 * the interactors, and keeps cart, shopping-list, home-store and account data in
 * ProductComponentModelState.
 */
public class DefaultProductComponentViewModel public constructor(
    internal val shoppingListInteractor: ShoppingListInteractor,
    internal val cartInteractor: CartInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
    internal val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    dependencies: ViewModelDependencies,
    dispatcher: CoroutineDispatcher,
) : BaseSwiftlyMviModel<ProductComponentModelState, ProductComponentArguments, ProductComponentIntent, ProductComponentViewState<ViewState>, ProductComponentExternalEvent>(
    dispatcher,
    ProductComponentModelStateFactory,
    dependencies
),
    ProductComponentViewModel,
    VisibilityTrackable {

    /**
     * Overrides the VisibilityTrackable property. As a LinkedHashSet it keeps its string ids
     * unique and in insertion order, and a single set serves every card that this view model maps.
     */
    override val viewedIds: LinkedHashSet<String> = LinkedHashSet()

    /**
     * Passed as a function reference to the visibility tracker of each H and V card, so the
     * tracker reports by product id. Each report goes to handleVisibilityEvent together with a
     * ProductView built from that id and the page id in state, so the event only carries a page id
     * once onAttached has stored one.
     */
    private fun onVisibilityChanged(id: String, isVisible: Boolean) {
        handleVisibilityEvent(id, isVisible, viewModelDependencies.logger, ProductView(id, modelState.briveTecPageId))
    }

    /**
     * Two intents reach this model. A loaded product list replaces the whole products list in
     * state, and the next mapping builds cards from it. An add-to-list tap toggles the product's
     * place in the default shopping list.
     */
    override suspend fun handleIntent(state: ProductComponentModelState, intent: ProductComponentIntent) {
        when (val productIntent = intent as ProductComponentIntent) {
            is ProductComponentIntent.OnProductsLoaded -> updateState {
                copy(products = productIntent.products)
            }

            is ProductComponentIntent.OnAddToListTap -> {
                val product = productIntent.product
                val position = productIntent.position
                val productId = (product).id

                // The list stores a completed flag for each product, which gives three cases.
                // Example: with pairs [(p1,false)] a tap on p1 removes it; with [(p1,true)] the
                // completed entry is removed and p1 is added again; with no pair for p1 it is
                // simply added. If both pairs were present, this first branch wins and only
                // removal runs.
                if (isAddedToShoppingList(productId, completed = false)) {
                    onRemoveProductFromList(productId)
                } else if (isAddedToShoppingList(productId, completed = true)) {
                    // Removal is handed to launchActive here, and the re-add goes to a separate
                    // launchActive block inside onAddProductToList.
                    onRemoveProductFromList(productId)
                    onAddProductToList(product, position)
                } else {
                    onAddProductToList(product, position)
                }
            }
        }
    }

    /**
     * Only a forced refresh with ecommerce enabled asks the cart interactor for the cart; a plain
     * load goes straight to the base load. The returned cart is discarded here, because cart items
     * reach state only through the cartState collector started in onActive.
     */
    override suspend fun loadData(forceRefresh: Boolean): Outcome<*, *> {
        if (cartInteractor.isEcommEnabled() && forceRefresh) {
            cartInteractor.getShoppingCart()
        }
        return super.loadData(forceRefresh)
    }

    /**
     * Builds one card state per product, in product order, and all cards share the layout held in
     * state. The list index becomes the position used in tap logs and in the external card event.
     * Cart quantity and list membership are looked up per product in the current model state on
     * every mapping.
     */
    override fun mapViewState(state: ProductComponentModelState): ProductComponentViewState<ViewState> {
        val hyperState = state
        val storeDetail = hyperState.storeDetail
        val products = hyperState.products
        val shopperWaysToShop = hyperState.shopperWaysToShop
        val showCircularPromoInfo = hyperState.showCircularPromoInfo

        // All four conditions must hold: the home store offers online ways to shop, ecommerce is
        // enabled, the shopper has a ways-to-shop value, and that value is not InStore. Example:
        // store online and ecommerce on, but ways-to-shop still null because no account has
        // arrived, gives false; V cards then get no action button, and the other layouts pass
        // visible = false to the button helper.
        val canShopOnline =
            (storeDetail?.hasOnlineWaysToShop ?: false) && cartInteractor.isEcommEnabled() && shopperWaysToShop != null && shopperWaysToShop != WaysToShop.InStore

        val stringProvider = viewModelDependencies.stringProvider
        val appConfigurationProvider = viewModelDependencies.appConfigurationProvider

        return ProductComponentViewState(
            commonViewState = mapCommonState(hyperState, stringProvider),
            productComponentViewStates = products.mapIndexed { index, product ->
                return@mapIndexed when (hyperState.productComponentType) {
                    ProductComponentViewStateType.HProductCard -> {
                        // A divider needs both the config flag and at least two products, so a
                        // one-product list never gets a divider, even with the flag turned on.
                        val showDivider = appConfigurationProvider.designStyleConfiguration.showDividerForHProductCard && products.size > 1
                        // Null when the product has no cart item; otherwise the cart quantity is
                        // turned into a stepper label.
                        val quantity = itemQuantity(product.id)?.toStepperLabel()
                        val isAddedToList = isAddedToShoppingList(product.id, completed = false)
                        // The card's add-to-list tap sends OnAddToListTap, which removes or re-adds
                        // a product already in the list.
                        val addToListAction = { onIntent(ProductComponentIntent.OnAddToListTap(product, index)) }
                        // The String the card passes in is ignored. The tap uses the product and
                        // index captured here when the card was mapped.
                        val cardAction: (String) -> Unit = { onProductCardTap(product, index) }
                        val addToCartAction = { onAddToCartTap(product, index) }
                        val dividerState = if (showDivider) {
                            SwiftlyDividerViewState()
                        } else {
                            null
                        }
                        // The tracker reports under the product id, and that id is what
                        // onVisibilityChanged puts into the ProductView event.
                        val visibilityTrackerViewState = SwiftlyVisibilityTrackerViewState(
                            id = product.id,
                            onVisibilityChanged = ::onVisibilityChanged
                        )
                        val imageSource = SwiftlyImageSource.Remote(product.primaryImage)
                        val flagViewState = product.flag.mapToFlagViewState(
                            radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
                            iconConfig = appConfigurationProvider.productsConfiguration.flagIconConfiguration
                        )
                        val title = product.mapToProductTitle()
                        // The coupon marker needs both the qualifying-coupons config flag and the
                        // product's own hasCoupons flag.
                        val hasCoupons = appConfigurationProvider.productsConfiguration.qualifyingCouponsEnabled && product.hasCoupons
                        val productAisle = product.mapToProductAisleDecoratorText(
                            stringProvider = stringProvider
                        )?.rawValue()
                        val addToListButton = addToListButtonViewState(
                            visible = appConfigurationProvider.shoppingListConfiguration.isShoppingListEnabled,
                            productInList = isAddedToList,
                            addToListAction = addToListAction
                        )
                        // The increase and decrease references receive a product id from the
                        // control and look the item up in cart state again. They therefore act on
                        // whatever the cart holds when the tap happens, not on the quantity shown
                        // when the card was mapped.
                        val actionButton = hCardButtonOrStepper(
                            stringProvider = stringProvider,
                            visible = canShopOnline,
                            quantityLabel = quantity,
                            productId = product.id,
                            addToCartAction = addToCartAction,
                            increaseAction = ::onCartQuantityIncrease,
                            decreaseAction = ::onCartQuantityDecrease
                        )
                        // The actual-price label is passed to every data-priced H card, including
                        // RegPrice. Error pricing and the Text and Unavailable templates pass null
                        // in its place.
                        val actualPriceLabel = if (showCircularPromoInfo) {
                            stringProvider.string(Strings.product_card_actual_price_label)
                        } else {
                            null
                        }

                        // Error pricing always renders the Text variant, with a message chosen
                        // from the error. Data pricing picks the card variant from the template
                        // and shows the raw price string.
                        when (val pricing = product.pricing) {
                            is Pricing.Error -> SwiftlyHProductCardViewState.Loaded.Text(
                                product.id,
                                imageSource,
                                flagViewState,
                                SemanticText.Res(
                                    when (pricing.error) {
                                        PricingError.DisabledPricing -> Strings.product_card_price_off
                                        // If product pricing is turned off, an unselected store
                                        // shows the same price-off text as disabled
                                        // pricing.
                                        PricingError.StoreNotSelected -> if (appConfigurationProvider.productsConfiguration.productPricingEnabled) Strings.product_card_select_a_store_label else Strings.product_card_price_off
                                        // Both unavailability errors map to fixed texts and do not
                                        // depend on any config flag.
                                        PricingError.UnavailableAtStore -> Strings.products_unavailable_at_store_label
                                        PricingError.Unavailable -> Strings.products_price_unavailable_label
                                    }
                                ),
                                title,
                                hasCoupons,
                                false,
                                productAisle,
                                addToListButton,
                                cardAction,
                                actionButton,
                                dividerState,
                                null,
                                null,
                                visibilityTrackerViewState,
                            )

                            is Pricing.Data -> {
                                val price = pricing.data.price
                                val promotion = pricing.data.promotion
                                when (pricing.data.template) {
                                    // A missing promotion becomes an empty promo string here,
                                    // while OnPromo below passes a null promo through. Validity
                                    // info is shown only when the component was attached with
                                    // showCircularPromoInfo.
                                    PricingTemplate.NewPrice -> SwiftlyHProductCardViewState.Loaded.Discount(
                                        product.id,
                                        imageSource,
                                        flagViewState,
                                        SemanticText.Raw(price),
                                        promotion?.promo.orEmpty(),
                                        title,
                                        hasCoupons,
                                        false,
                                        productAisle,
                                        addToListButton,
                                        cardAction,
                                        actionButton,
                                        dividerState,
                                        if (showCircularPromoInfo) promotion?.validityInfo else null,
                                        actualPriceLabel,
                                        visibilityTrackerViewState,
                                        appConfigurationProvider.productsConfiguration.productPriceHighlightedEnabled,
                                    )

                                    // Same arguments as NewPrice, except that the promo text may
                                    // be null.
                                    PricingTemplate.OnPromo -> SwiftlyHProductCardViewState.Loaded.Qualified(
                                        product.id,
                                        imageSource,
                                        flagViewState,
                                        SemanticText.Raw(price),
                                        promotion?.promo,
                                        title,
                                        hasCoupons,
                                        false,
                                        productAisle,
                                        addToListButton,
                                        cardAction,
                                        actionButton,
                                        dividerState,
                                        if (showCircularPromoInfo) promotion?.validityInfo else null,
                                        actualPriceLabel,
                                        visibilityTrackerViewState,
                                        appConfigurationProvider.productsConfiguration.productPriceHighlightedEnabled,
                                    )

                                    // A regular price carries no promo or validity text, but it
                                    // still receives the actual-price label.
                                    PricingTemplate.RegPrice -> SwiftlyHProductCardViewState.Loaded.Simple(
                                        product.id,
                                        imageSource,
                                        flagViewState,
                                        SemanticText.Raw(price),
                                        title,
                                        hasCoupons,
                                        false,
                                        productAisle,
                                        addToListButton,
                                        cardAction,
                                        actionButton,
                                        dividerState,
                                        null,
                                        actualPriceLabel,
                                        visibilityTrackerViewState,
                                    )

                                    // Stacked pricing needs both the promo and the stacked promo
                                    // text; each falls back to an empty string when the promotion
                                    // is absent.
                                    PricingTemplate.StackedNewPrice -> SwiftlyHProductCardViewState.Loaded.DiscountQualified(
                                        product.id,
                                        imageSource,
                                        flagViewState,
                                        SemanticText.Raw(price),
                                        promotion?.promo.orEmpty(),
                                        promotion?.stackedPromoText.orEmpty(),
                                        title,
                                        hasCoupons,
                                        false,
                                        productAisle,
                                        addToListButton,
                                        cardAction,
                                        actionButton,
                                        dividerState,
                                        if (showCircularPromoInfo) promotion?.validityInfo else null,
                                        actualPriceLabel,
                                        visibilityTrackerViewState,
                                        appConfigurationProvider.productsConfiguration.productPriceHighlightedEnabled,
                                    )

                                    // Both templates show the same price-unavailable text, and the
                                    // price string from the data is not displayed.
                                    PricingTemplate.Text, PricingTemplate.Unavailable -> SwiftlyHProductCardViewState.Loaded.Text(
                                        product.id,
                                        imageSource,
                                        flagViewState,
                                        SemanticText.Res(Strings.products_price_unavailable_label),
                                        title,
                                        hasCoupons,
                                        false,
                                        productAisle,
                                        addToListButton,
                                        cardAction,
                                        actionButton,
                                        dividerState,
                                        null,
                                        null,
                                        visibilityTrackerViewState,
                                    )
                                }
                            }
                        }
                    }

                    ProductComponentViewStateType.VProductCard -> {
                        // The V card reads the same state as the H card: list membership counts
                        // only entries that are not completed, and the quantity label is null when
                        // the product is not in the cart.
                        val isAddedToList = isAddedToShoppingList(product.id, completed = false)
                        val quantity = itemQuantity(product.id)?.toStepperLabel()
                        val cardAction: (String) -> Unit = { onProductCardTap(product, index) }
                        val addToListAction = { onIntent(ProductComponentIntent.OnAddToListTap(product, index)) }
                        val addToCartAction = { onAddToCartTap(product, index) }
                        val visibilityTrackerViewState = SwiftlyVisibilityTrackerViewState(
                            id = product.id,
                            onVisibilityChanged = ::onVisibilityChanged
                        )
                        val qualifyingCouponsEnabled = appConfigurationProvider.productsConfiguration.qualifyingCouponsEnabled

                        // This mirrors the HProductCard error mapping, so the error texts stay the
                        // same across both card layouts.
                        val priceTemplate = when (val pricing = product.pricing) {
                            is Pricing.Data -> {
                                val price = pricing.data.price
                                val promotion = pricing.data.promotion
                                // V card price templates take SemanticText values. The
                                // highlighted-price flag goes to every template except RegPrice
                                // and Text.
                                when (pricing.data.template) {
                                    PricingTemplate.NewPrice -> SwiftlyVProductCardViewState.Loaded.PriceTemplate.NewPrice(
                                        SemanticText.Raw(promotion?.promo.orEmpty()),
                                        SemanticText.Raw(price),
                                        appConfigurationProvider.productsConfiguration.productPriceHighlightedEnabled,
                                    )

                                    PricingTemplate.OnPromo -> SwiftlyVProductCardViewState.Loaded.PriceTemplate.OnPromo(
                                        SemanticText.Raw(price),
                                        promotion?.promo?.let { SemanticText.Raw(it) },
                                        appConfigurationProvider.productsConfiguration.productPriceHighlightedEnabled,
                                    )

                                    PricingTemplate.RegPrice -> SwiftlyVProductCardViewState.Loaded.PriceTemplate.RegPrice(
                                        SemanticText.Raw(price)
                                    )

                                    PricingTemplate.StackedNewPrice -> SwiftlyVProductCardViewState.Loaded.PriceTemplate.StackedNewPrice(
                                        SemanticText.Raw(promotion?.promo.orEmpty()),
                                        SemanticText.Raw(price),
                                        SemanticText.Raw(promotion?.stackedPromoText.orEmpty()),
                                        appConfigurationProvider.productsConfiguration.productPriceHighlightedEnabled,
                                    )

                                    // As in the H card, both templates fall back to the fixed
                                    // price-unavailable text.
                                    PricingTemplate.Text, PricingTemplate.Unavailable -> SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text(
                                        SemanticText.Res(Strings.products_price_unavailable_label)
                                    )
                                }
                            }

                            is Pricing.Error -> SwiftlyVProductCardViewState.Loaded.PriceTemplate.Text(
                                SemanticText.Res(
                                    when (pricing.error) {
                                        PricingError.DisabledPricing -> Strings.product_card_price_off
                                        PricingError.StoreNotSelected -> if (appConfigurationProvider.productsConfiguration.productPricingEnabled) Strings.product_card_select_a_store_label else Strings.product_card_price_off
                                        PricingError.UnavailableAtStore -> Strings.products_unavailable_at_store_label
                                        PricingError.Unavailable -> Strings.products_price_unavailable_label
                                    }
                                )
                            )
                        }

                        // Title is "brand - name", or whichever of the two is present
                        val brand = product.brand
                        val name = product.name
                        // Example: brand "Fresh" and name "Milk" give "Fresh - Milk"; brand null
                        // and name "Milk" gives "Milk"; brand "" and name "" gives null, and the
                        // card then gets no title. Unlike the H card, this title is built here
                        // rather than through mapToProductTitle.
                        val title = when {
                            !brand.isNullOrEmpty() && name.isNotEmpty() -> "$brand - $name"
                            !brand.isNullOrEmpty() -> brand
                            name.isNotEmpty() -> name
                            else -> null
                        }

                        // Three outcomes. Without online shopping there is no control. With online
                        // shopping and the product not in the cart, an icon-only add-to-cart
                        // button appears. With the product in the cart, a stepper appears that
                        // shows the cart quantity.
                        val actionButton = if (!canShopOnline) {
                            null
                        } else if (quantity == null) {
                            SwiftlyButtonOrStepperViewState.Button(
                                viewState = SwiftlyButtonViewState(
                                    content = SwiftlyButtonContent.Icon(
                                        SwiftlyButtonIcon(SemanticIcon.AddToCart, SwiftlyIconOrientation.Leading)
                                    ),
                                    style = SwiftlyButtonStyle.Primary,
                                    state = SwiftlyButtonState.Active,
                                    height = SwiftlyButtonHeight.Tall,
                                    width = SwiftlyButtonWidth.Hug,
                                    isEnabled = true,
                                    onClick = addToCartAction,
                                )
                            )
                        } else {
                            // The stepper passes its id, the product id, to its click handlers:
                            // the trailing side increases the quantity and the leading side
                            // decreases it.
                            SwiftlyButtonOrStepperViewState.Stepper(
                                viewState = SwiftlyStepperViewState(
                                    id = product.id,
                                    height = SwiftlyStepperHeight.Tall,
                                    labelSemanticText = SemanticText.Raw(quantity),
                                    showShadow = false,
                                    onTrailingClick = ::onCartQuantityIncrease,
                                    onLeadingClick = ::onCartQuantityDecrease,
                                )
                            )
                        }

                        // The flag and add-to-list button are built with the same helpers and
                        // config as the H card. The coupon marker again needs both the config flag
                        // and the product flag.
                        SwiftlyVProductCardViewState.Loaded(
                            product.id,
                            SwiftlyImageSource.Remote(product.primaryImage),
                            product.flag.mapToFlagViewState(
                                radiusConfiguration = SwiftlyFlagRadiusConfiguration.ProductCard,
                                iconConfig = appConfigurationProvider.productsConfiguration.flagIconConfiguration
                            ),
                            addToListButtonViewState(
                                visible = appConfigurationProvider.shoppingListConfiguration.isShoppingListEnabled,
                                productInList = isAddedToList,
                                addToListAction = addToListAction
                            ),
                            actionButton,
                            priceTemplate,
                            title?.let { SemanticText.Raw(it) },
                            qualifyingCouponsEnabled && product.hasCoupons,
                            false,
                            visibilityTrackerViewState,
                            cardAction,
                        )
                    }

                    // This layout keeps the raw ItemQuantity and converts it to a label only for
                    // the button helper. Brand and name are passed as separate texts instead of
                    // being joined into a title.
                    ProductComponentViewStateType.IxmeTor -> {
                        val quantity = itemQuantity(product.id)
                        val isAddedToList = isAddedToShoppingList(product.id, completed = false)
                        val imageSource = SwiftlyImageSource.Remote(product.primaryImage)
                        SwiftlyIxmeTorViewState(
                            id = product.id,
                            imageSource = imageSource,
                            addToListButtonViewState = addToListButtonViewState(
                                visible = appConfigurationProvider.shoppingListConfiguration.isShoppingListEnabled,
                                productInList = isAddedToList,
                                addToListAction = {
                                    onIntent(ProductComponentIntent.OnAddToListTap(
                                        product,
                                        index
                                    ))
                                }
                            ),
                            flagViewState = product.flag.mapToFlagViewState(
                                radiusConfiguration = SwiftlyFlagRadiusConfiguration.IxmeTor,
                                iconConfig = appConfigurationProvider.productsConfiguration.flagIconConfiguration
                            ),
                            brandText = product.brand,
                            productNameText = product.name,
                            priceViewState = when (val pricing = product.pricing) {
                                is Pricing.Data -> when (pricing.data.template) {
                                    // Unlike the H card, validity info is passed here whether or
                                    // not showCircularPromoInfo is set, and qualification info is
                                    // passed as well.
                                    PricingTemplate.NewPrice -> SwiftlyIxmeTorPriceStyle.NewPrice(
                                        priceText = pricing.data.price,
                                        newPriceText = (pricing.data.promotion?.promo).orEmpty(),
                                        qualificationText = pricing.data.promotion?.qualificationInfo,
                                        validityText = pricing.data.promotion?.validityInfo,
                                        isHighlighted = appConfigurationProvider.productsConfiguration.productPriceHighlightedEnabled,
                                    )

                                    PricingTemplate.OnPromo -> SwiftlyIxmeTorPriceStyle.OnPromotion(
                                        priceText = pricing.data.price,
                                        promoText = (pricing.data.promotion?.promo).orEmpty(),
                                        qualificationText = pricing.data.promotion?.qualificationInfo,
                                        validityText = pricing.data.promotion?.validityInfo,
                                        isHighlighted = appConfigurationProvider.productsConfiguration.productPriceHighlightedEnabled,
                                    )

                                    PricingTemplate.RegPrice -> SwiftlyIxmeTorPriceStyle.RegularPrice(
                                        priceText = pricing.data.price,
                                    )

                                    // The stacked style carries the promo, stacked promo and
                                    // validity texts, but no qualification text.
                                    PricingTemplate.StackedNewPrice -> SwiftlyIxmeTorPriceStyle.DiscountQualified(
                                        priceText = pricing.data.price,
                                        newPriceText = (pricing.data.promotion?.promo).orEmpty(),
                                        promoText = (pricing.data.promotion?.stackedPromoText).orEmpty(),
                                        validityText = pricing.data.promotion?.validityInfo,
                                        isHighlighted = appConfigurationProvider.productsConfiguration.productPriceHighlightedEnabled,
                                    )

                                    PricingTemplate.Text, PricingTemplate.Unavailable -> SwiftlyIxmeTorPriceStyle.TextValue(
                                        SemanticText.Res(Strings.products_price_unavailable_label)
                                    )
                                }

                                is Pricing.Error -> when (pricing.error) {
                                    // Price-off, unavailable-at-store and unavailable errors
                                    // render as plain text values, the same texts the other
                                    // layouts use.
                                    PricingError.DisabledPricing -> SwiftlyIxmeTorPriceStyle.TextValue(
                                        SemanticText.Res(Strings.product_card_price_off)
                                    )

                                    // Only this layout gives an unselected store its own
                                    // StoreNotSelected style. The text inside still switches to
                                    // price-off when product pricing is disabled in config.
                                    PricingError.StoreNotSelected -> if (appConfigurationProvider.productsConfiguration.productPricingEnabled) {
                                        SwiftlyIxmeTorPriceStyle.StoreNotSelected(
                                            SemanticText.Res(Strings.product_card_select_a_store_label)
                                        )
                                    } else {
                                        SwiftlyIxmeTorPriceStyle.StoreNotSelected(
                                            SemanticText.Res(Strings.product_card_price_off)
                                        )
                                    }

                                    PricingError.UnavailableAtStore -> SwiftlyIxmeTorPriceStyle.TextValue(
                                        SemanticText.Res(Strings.products_unavailable_at_store_label)
                                    )

                                    PricingError.Unavailable -> SwiftlyIxmeTorPriceStyle.TextValue(
                                        SemanticText.Res(Strings.products_price_unavailable_label)
                                    )
                                }
                            },
                            aisleText = product.mapToProductAisleDecoratorText(
                                stringProvider = stringProvider
                            )?.rawValue(),
                            null,
                            {},
                            buttonOrStepper = hCardButtonOrStepper(
                                stringProvider = stringProvider,
                                visible = canShopOnline,
                                quantityLabel = quantity?.toStepperLabel(),
                                productId = product.id,
                                addToCartAction = { onAddToCartTap(product, index) },
                                increaseAction = ::onCartQuantityIncrease,
                                decreaseAction = ::onCartQuantityDecrease
                            ),
                            false,
                        )
                    }
                }
            }.toCollection(ArrayList())
        )
    }

    /**
     * Starts the flows that keep the model state current; mapViewState depends on each of them.
     * The cart collectors run only with ecommerce enabled and the shopping-list work only with
     * shopping lists enabled, while the home-store and shopper-account collectors always start.
     */
    override fun onActive() {
        super.onActive()
        if (cartInteractor.isEcommEnabled()) {
            launchActive {
                // Each cart emission replaces the cart items in state. Those items are the only
                // source for the quantity labels and for the lookups done by the stepper handlers.
                cartInteractor.cartState.collect { cart ->
                    updateState { this.copy(shoppingCartItems = cart.items) }
                }
            }
        }
        // Cart error events are collected only when batch item-quantity requests are enabled in
        // the ecommerce config as well, and each error becomes an error toast.
        if (cartInteractor.isEcommEnabled() && viewModelDependencies.appConfigurationProvider.ecommConfiguration.isBatchItemQuantityRequestsEnabled) {
            launchActive {
                (cartInteractor as DefaultCartInteractor).errorEvents.collect { error ->
                    showCommonErrorToastAlert(error)
                }
            }
        }

        if (shoppingListInteractor.isShoppingListEnabled()) {
            launchActive {
                // Only product entries of the default list are kept, reduced to (productId,
                // isCompleted) pairs; other item kinds are dropped. The pairs are what
                // isAddedToShoppingList searches.
                shoppingListInteractor.shoppingList(ShoppingListId.DEFAULT).collect { list ->
                    val ids = list.items.filterIsInstance<ShoppingListItem.Product>().map { it.productId to it.isCompleted }
                    updateState { this.copy(shoppingListIdsWithCompletedState = ids) }
                }
            }

            // Only a full shopping list is reported here, as a toast with the list count.
            launchActive {
                shoppingListInteractor.errors()
                    .filter { it.isMaxListSizeExceeded() }
                    .collect {
                        // The title is fixed; the subtitle below is formatted with the list count.
                        val title = viewModelDependencies.stringProvider.string(Strings.shopping_list_full_error_title)
                        // The count is read from the interactor when the error arrives.
                        val subtitle = viewModelDependencies.stringProvider.formatted(
                            Strings.shopping_list_full_error_subtitle,
                            shoppingListInteractor.getShoppingListCount(ShoppingListId.DEFAULT),
                        )
                        showToastAlert(
                            ToastAlertViewState.Error(
                                title = title,
                                subtitle = subtitle,
                            ),
                        )
                    }
            }

            // The refresh runs through launchAttached, unlike the collectors here, which all run
            // through launchActive.
            launchAttached {
                shoppingListInteractor.refreshAll()
            }
        }

        launchActive {
            // The home store provides both the online ways-to-shop check used for canShopOnline
            // and the store id that add-to-cart requires.
            userHomeStoreInteractor.userHomeStoreFlow.collect { store ->
                updateState { this.copy(storeDetail = store) }
            }
        }

        launchActive {
            // A null account, missing attributes or a missing waysToShop value all leave
            // shopperWaysToShop null, and canShopOnline is then false.
            shopperAccountInteractor.shopperAccountState.collect { account ->
                updateState { this.copy(shopperWaysToShop = account?.attributes?.waysToShop?.let { WaysToShop.fromValue(it) }) }
            }
        }
    }

    /**
     * Copies the arguments into state: the layout type chooses the mapping branch, the category id
     * goes into tap logs, the page id goes into tap logs and ProductView events, and the
     * circular-promo flag controls validity texts and actual-price labels.
     */
    override fun onAttached(arguments: ProductComponentArguments) {
        val args = arguments as ProductComponentArguments
        super.onAttached(args)
        updateState {
            this.copy(
                productComponentType = args.productComponentType,
                categoryId = args.categoryId,
                briveTecPageId = args.briveTecPageId,
                showCircularPromoInfo = args.showCircularPromoInfo
            )
        }
    }

    /**
     * Does nothing when the product has no cart item, so a stepper tap for an item that has
     * already left cart state is dropped.
     */
    internal fun onCartQuantityDecrease(productId: String) {
        val shoppingCartItem = findShoppingCartItem(productId)
        if (shoppingCartItem != null) {
            val quantityAction = QuantityAction.SUBTRACT
            // The log records the quantity as it was before this change, together with the current
            // ways to shop.
            viewModelDependencies.logger.logQuantityChangeTapEvent(
                productId = shoppingCartItem.productId,
                itemQuantity = shoppingCartItem.quantity,
                fulfillmentOption = modelState.shopperWaysToShop
            )
            // The cart change itself runs in a coroutine, and the new quantity reaches the card
            // only through the next cartState emission.
            launchActive {
                changeCartQuantity(shoppingCartItem, quantityAction)
            }
        }
    }

    /**
     * Same flow as the decrease handler, with ADD as the action.
     */
    internal fun onCartQuantityIncrease(productId: String) {
        val shoppingCartItem = findShoppingCartItem(productId)
        if (shoppingCartItem != null) {
            val quantityAction = QuantityAction.ADD
            viewModelDependencies.logger.logQuantityChangeTapEvent(
                productId = shoppingCartItem.productId,
                itemQuantity = shoppingCartItem.quantity,
                fulfillmentOption = modelState.shopperWaysToShop
            )
            launchActive {
                changeCartQuantity(shoppingCartItem, quantityAction)
            }
        }
    }

    /**
     * Only a request error with code "2008" gets the product-unavailable text. Any other request
     * code, and any other error type, falls back to the common error text. Example: a request
     * error with code "500" shows the common error.
     */
    internal suspend fun showCommonErrorToastAlert(error: Error) {
        val stringProvider = viewModelDependencies.stringProvider
        val message = if (error is Error.Request) {
            // Request error code "2008" means the product is unavailable
            if (error.code == "2008") {
                stringProvider.string(Strings.product_unavailable_error)
            } else {
                stringProvider.string(Strings.common_error)
            }
        } else {
            stringProvider.string(Strings.common_error)
        }
        showToastAlert(ToastAlertViewState.Error(title = message))
    }

    /**
     * Returns the first cart item with a matching product id, or null when no item matches.
     */
    private fun findShoppingCartItem(productId: String): ShoppingCartItem? {
        val shoppingCartItems = modelState.shoppingCartItems
        return shoppingCartItems.find { it.productId == productId }
    }

    /**
     * Both the id and the completed flag must match. Example: with pairs [(p1,true)], a call for
     * p1 with completed = false returns false, so the card shows p1 as not in the list even though
     * a completed entry exists.
     */
    private fun isAddedToShoppingList(
        productId: String,
        completed: Boolean
    ): Boolean {
        return modelState.shoppingListIdsWithCompletedState.any {
            it.first == productId && it.second == completed
        }
    }

    /**
     * Same lookup as findShoppingCartItem, reduced to the quantity; null when the product is not
     * in the cart.
     */
    private fun itemQuantity(productId: String): ItemQuantity? {
        return modelState.shoppingCartItems.find { it.productId == productId }?.quantity
    }

    /**
     * Removal runs in a coroutine and is not logged as a tap, unlike adding.
     */
    private fun onRemoveProductFromList(productId: String) {
        launchActive {
            removeProductFromList(productId)
        }
    }

    /**
     * Logs the add-to-list tap with position, category, page id and fulfillment option from state,
     * then stores the product in the list.
     */
    private fun onAddProductToList(product: Product, position: Int) {
        viewModelDependencies.logger.logProductTapEvent(
            product = product,
            productPosition = position,
            listParentId = modelState.categoryId,
            tapType = ProductTapType.AddToList,
            enablePromotions = cartInteractor.isEcommEnabled(),
            isEnabled = modelState.storeDetail?.hasOnlineWaysToShop,
            shopLabel = modelState.briveTecPageId,
            fulfillmentOption = modelState.shopperWaysToShop
        )

        // Copies the product fields the shopping list keeps, including pricing, flag, coupons and
        // categories, as they are at tap time.
        val attributes = ProductAttributes(
            productId = product.id,
            title = product.name,
            imageUrl = product.primaryImage,
            aisle = product.aisle,
            department = product.department,
            pricing = product.pricing,
            flag = product.flag,
            hasCoupons = product.hasCoupons,
            categories = product.categories,
        )
        // Calls the two-argument overload, which takes the attributes and the product; it is a
        // different function from this one.
        launchActive {
            onAddProductToList(attributes, product)
        }
    }

    /**
     * Guests get a sign-up prompt instead of a cart change; only an authenticated session reaches
     * the cart.
     */
    private fun onAddToCartTap(product: Product, position: Int) {
        val dependencies = viewModelDependencies
        // Any status other than Authenticated logs a SignupPromptView tagged AddToCart and shows
        // the anonymous-login dialog, whose dismiss and sign-up actions call notNowSignupPrompt
        // and signUpOrSignInPrompt.
        if (sessionInteractor.authenticationStatus !is AuthenticationStatus.Authenticated) {
            val originatingTapType = OriginatingTapType.AddToCart
            dependencies.logger.logEvent(
                SignupPromptView(
                    originatingTapType = originatingTapType.rawValue
                )
            )
            showDialog(
                anonymousLoginDialogViewState(
                    stringProvider = dependencies.stringProvider,
                    onLoginDialogDismissed = { notNowSignupPrompt() },
                    onSignUpDialogActionClicked = { signUpOrSignInPrompt() }
                )
            )
        } else {
            // The tap is logged before the store check below, so a tap is logged even when nothing
            // is added.
            viewModelDependencies.logger.logProductTapEvent(
                product = product,
                productPosition = position,
                listParentId = modelState.categoryId,
                tapType = ProductTapType.AddToCart,
                enablePromotions = cartInteractor.isEcommEnabled(),
                isEnabled = modelState.storeDetail?.hasOnlineWaysToShop,
                shopLabel = modelState.briveTecPageId,
                fulfillmentOption = modelState.shopperWaysToShop
            )
            val storeId = modelState.storeDetail?.storeId
            // Without a home-store id the product is not added to the cart, and no message is
            // shown.
            if (storeId != null) {
                launchActive {
                    addToCartTap(product, storeId)
                }
            }
        }
    }

    /**
     * Logs a card-body tap, then hands navigation to the host through an external event carrying
     * the product id and its list position.
     */
    private fun onProductCardTap(product: Product, position: Int) {
        viewModelDependencies.logger.logProductTapEvent(
            product = product,
            productPosition = position,
            listParentId = modelState.categoryId,
            tapType = ProductTapType.CardBody,
            enablePromotions = cartInteractor.isEcommEnabled(),
            isEnabled = modelState.storeDetail?.hasOnlineWaysToShop,
            shopLabel = modelState.briveTecPageId,
            fulfillmentOption = modelState.shopperWaysToShop
        )
        handleExternalEvent(
            ProductComponentExternalEvent.DidTapProductCard(
                productId = product.id,
                productPosition = position
            )
        )
    }
}

/*
 * Drives the shopping cart screen. It joins the cart, session, home-store and shopper-account
 * interactors with one child view model for the current store. `loadData` picks a path from the
 * authentication status and home store and fills `shoppingCart` in the model state. `onAttached`
 * starts collectors that keep `storeDetail`, `shoppingCart` and `shopperWaysToShop` current.
 * `mapViewState` turns the model state into one of three content states: no fulfillment selected,
 * empty, or the full cart. Intents and button callbacks send analytics events and external
 * navigation events, and the `hasLoggedCartView` flag limits how often the cart view is logged.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.cart.model.QuantityAction
import com.caltano.platform.domain.cart.model.ShoppingCartItem
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.feature.cart.presentation.mapper.anonymousLoginDialogViewState
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreArguments
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreExternalEvent
import com.caltano.platform.feature.currentstore.presentation.UsersCurrentStoreViewModel
import com.caltano.platform.feature.identity.presentation.logutil.SignupPromptTapType
import com.caltano.platform.feature.identity.presentation.logutil.signupPromptTapEvent
import com.caltano.platform.framework.config.CartRedirectButton
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.log.CartView
import com.caltano.platform.framework.log.CheckoutTap
import com.caltano.platform.framework.log.SignupPromptView
import com.caltano.platform.framework.log.SwipeDelete
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonScreenViewState
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.framework.outcome.flatMapSuccess
import com.caltano.platform.resources.SemanticText
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyButtonContent
import com.caltano.platform.ui.componentCore.SwiftlyButtonHeight
import com.caltano.platform.ui.componentCore.SwiftlyButtonState
import com.caltano.platform.ui.componentCore.SwiftlyButtonStyle
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyCartItemViewState
import com.caltano.platform.ui.componentCore.SwiftlyEditableListViewState
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState
import com.caltano.platform.ui.componentCore.SwiftlyImageSize
import com.caltano.platform.ui.componentCore.SwiftlyImageSource
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState
import com.caltano.platform.ui.componentCore.SwiftlyReceiptViewState
import com.caltano.platform.ui.componentCore.SwiftlyStepperHeight
import com.caltano.platform.ui.componentCore.SwiftlyStepperViewState
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionDirection
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState
import com.caltano.platform.ui.componentCore.SwiftlyTopBarViewState
import com.caltano.platform.ui.componentCore.SwiftlyTotalActionViewState
import com.caltano.platform.ui.componentCore.ToastAlertViewState
import com.caltano.platform.ui.priretix.presentation.api.util.toAnalyticsEventValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job

/**
 * Built as a composite whose only child is `usersCurrentStoreViewModel`, so `getChildArguments`
 * and `handleChildExternalEvent` only need to handle that one child.
 */
@Suppress("LongParameterList")
public class DefaultCartViewModel(
    internal val cartInteractor: CartInteractor,
    private val sessionInteractor: DefaultSessionInteractor,
    internal val userHomeStoreInteractor: UserHomeStoreInteractor,
    singleThreadDispatcher: CoroutineDispatcher,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    viewModelDependencies: ViewModelDependencies,
    override val usersCurrentStoreViewModel: UsersCurrentStoreViewModel,
) : CompositeViewModel<CartModelState, CartArguments, CartIntent, CartViewState, CartExternalEvent>(
    children = listOf(usersCurrentStoreViewModel),
    singleThreadDispatcher = singleThreadDispatcher,
    viewModelDependencies = viewModelDependencies,
    modelStateFactory = CartModelStateFactory.INSTANCE,
),
    CartViewModel {

    /**
     * Shared guard for `logCartViewEvent`. It is set on the first log and cleared by `onActive`
     * and `reloadData`, so each activation or reload logs at most one `CartView` event.
     */
    private var hasLoggedCartView = false

    /**
     * The swipe-to-delete actions have the same text, icon and colors and differ only in id and
     * direction. `onDeleteItemFromCart` gets back the direction it logs by matching the action id
     * against these lists.
     */
    private val leadingActions =
        listOf(
            SwiftlySwipeActionViewState(
                id = "leading",
                text = viewModelDependencies.stringProvider.string(Strings.cart_swipe_to_delete_button_text),
                icon = SemanticIcon.Delete,
                backgroundColor = SemanticColor.AdditionalOnFail,
                iconForegroundColor = SemanticColor.AdditionalFail,
                action = ::onDeleteItemFromCart,
                direction = SwiftlySwipeActionDirection.Right,
            ),
        )

    /**
     * The id "trailing" maps to `SwiftlySwipeActionDirection.Left`. Changing either id breaks the
     * direction lookup in `onDeleteItemFromCart`, which would then log "null".
     */
    private val trailingActions =
        listOf(
            SwiftlySwipeActionViewState(
                id = "trailing",
                text = viewModelDependencies.stringProvider.string(Strings.cart_swipe_to_delete_button_text),
                icon = SemanticIcon.Delete,
                backgroundColor = SemanticColor.AdditionalOnFail,
                iconForegroundColor = SemanticColor.AdditionalFail,
                action = ::onDeleteItemFromCart,
                direction = SwiftlySwipeActionDirection.Left,
            ),
        )

    /**
     * Runs on every emission of the home store flow in `onAttached`. The cart view log inside it
     * fires only when `hasLoggedCartView` is still false.
     */
    internal fun dismissFulfillmentDialog() {
        dismissDialog()
        logCartViewEvent()
    }

    /**
     * Returns null and launches nothing when the id is no longer in the current cart, for example
     * after the item was deleted but before the stepper was redrawn.
     */
    internal fun onCartQuantityIncrease(productId: String): Job? =
        findShoppingCartItem(productId)?.let { item -> onCartQuantityChange(item, QuantityAction.ADD) }

    /**
     * Works the same way as the increase path but with `SUBTRACT`. The stepper passes the cart
     * item id, not the product id.
     */
    internal fun onCartQuantityDecrease(productId: String): Job? =
        findShoppingCartItem(productId)?.let { item -> onCartQuantityChange(item, QuantityAction.SUBTRACT) }

    /**
     * Any outcome other than `Success` shows the generic refresh error toast. This method never
     * updates the model state, so the cart on screen changes only through the `cartState`
     * collector or a reload.
     */
    private fun onCartQuantityChange(item: ShoppingCartItem, action: QuantityAction): Job = launchActive {
        val outcome = cartInteractor.changeShoppingCartItemQuantity(item, action)
        if (outcome !is Outcome.Success<*>) {
            updateErrorToastAlertViewState(viewModelDependencies.stringProvider.string(Strings.common_error_refresh))
        }
    }

    /**
     * Matches the cart item by `id` and does nothing if there is no match. The swipe direction
     * comes from the action whose id equals `actionId`; an unknown id gives a null direction,
     * which logs as the text "null". The `SwipeDelete` event is logged before the delete request,
     * so it is recorded even when the deletion later fails.
     */
    internal fun onDeleteItemFromCart(productId: String, actionId: String) {
        modelState.shoppingCart.items.firstOrNull { it.id == productId }?.let { item ->
            val direction = (leadingActions + trailingActions).firstOrNull { it.id == actionId }?.direction
            viewModelDependencies.logger.logEvent(
                SwipeDelete(
                    item.productId,
                    item.quantity.selected,
                    item.quantity.unitOfMeasureText,
                    direction.toString(),
                ),
            )
            launchActive {
                // The cart id is read from `modelState` when the coroutine runs, not when the
                // swipe happened.
                val outcome = cartInteractor.deleteShoppingCartItem(modelState.shoppingCart.id, item.id)
                if (outcome !is Outcome.Success<*>) {
                    updateErrorToastAlertViewState(viewModelDependencies.stringProvider.string(Strings.common_error_refresh))
                }
            }
        }
    }

    /**
     * Wraps the message in an error toast with the message as its title. Suspends because
     * `showToastAlert` is called from inside coroutines.
     */
    internal suspend fun updateErrorToastAlertViewState(message: String) {
        showToastAlert(ToastAlertViewState.Error(title = message))
    }

    /**
     * Matches on `ShoppingCartItem.id`, not on its `productId` field, and returns the first match
     * or null.
     */
    private fun findShoppingCartItem(productId: String): ShoppingCartItem? =
        modelState.shoppingCart.items.firstOrNull { it.id == productId }

    // Logs the cart view only once until the screen becomes active again or is reloaded.
    internal fun logCartViewEvent() {
        if (hasLoggedCartView) return
        hasLoggedCartView = true
        // ecomEnabled is true only when e-commerce is enabled and the store detail is present
        // with online ways to shop. A null storeDetail counts as false.
        viewModelDependencies.logger.logEvent(
            CartView(
                cartCount = modelState.shoppingCart.items.size.toString(),
                fulfillmentMethod = modelState.shopperWaysToShop.toAnalyticsEventValue(),
                ecomEnabled = (cartInteractor.isEcommEnabled() && (modelState.storeDetail?.hasOnlineWaysToShop ?: false)).toString(),
            ),
        )
    }

    /**
     * Turns a configured redirect button into a tall, active button with the style the caller
     * passes. Coupons and ShoppingList use fixed ids and the shared click actions. The marketplace
     * variants carry a URL, and inside their lambdas `this` is the receiver button, so the click
     * forwards that button's URL.
     */
    private fun CartRedirectButton.toButtonViewState(style: SwiftlyButtonStyle): SwiftlyButtonViewState = when (this) {
        CartRedirectButton.Coupons -> SwiftlyButtonViewState(
            id = "coupons-redirect-button",
            content = SwiftlyButtonContent.Text(viewModelDependencies.stringProvider.string(Strings.cart_in_store_coupons)),
            style = style,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
            onClick = inStoreCouponsClickAction(),
        )
        CartRedirectButton.ShoppingList -> SwiftlyButtonViewState(
            id = "shopping-list-redirect-button",
            content = SwiftlyButtonContent.Text(
                viewModelDependencies.stringProvider.string(
                    Strings.cart_shopping_list,
                ),
            ),
            style = style,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
            onClick = shoppingListClickAction(),
        )
        is CartRedirectButton.DoorDash -> SwiftlyButtonViewState(
            id = "doordash-button",
            content = SwiftlyButtonContent.Text(viewModelDependencies.stringProvider.string(Strings.common_doordash)),
            style = style,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
            onClick = { onDoorDashClicked(this) },
        )
        is CartRedirectButton.Instacart -> SwiftlyButtonViewState(
            id = "instacart-button",
            content = SwiftlyButtonContent.Text(viewModelDependencies.stringProvider.string(Strings.common_instacart)),
            style = style,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
            onClick = { onInstacartClicked(this) },
        )
        is CartRedirectButton.UberEats -> SwiftlyButtonViewState(
            id = "uber-eats-button",
            content = SwiftlyButtonContent.Text(viewModelDependencies.stringProvider.string(Strings.common_uber_eats)),
            style = style,
            state = SwiftlyButtonState.Active,
            height = SwiftlyButtonHeight.Tall,
            onClick = { onUberEatsClicked(this) },
        )
    }

    /**
     * DoorDash, Instacart and UberEats all emit the same `DidClickMarketplaceLinkOut` event; only
     * the source of the URL differs by type.
     */
    private fun onDoorDashClicked(button: CartRedirectButton.DoorDash) = handleExternalEvent(CartExternalEvent.DidClickMarketplaceLinkOut(button.url))

    private fun onInstacartClicked(button: CartRedirectButton.Instacart) = handleExternalEvent(CartExternalEvent.DidClickMarketplaceLinkOut(button.url))

    private fun onUberEatsClicked(button: CartRedirectButton.UberEats) = handleExternalEvent(CartExternalEvent.DidClickMarketplaceLinkOut(button.url))

    /**
     * Gives the only child `UsersCurrentStoreArguments(true)`. Any other child is treated as a
     * wiring error and throws `IllegalArgumentException`.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: CartArguments): Arguments {
        return when (child) {
            usersCurrentStoreViewModel -> UsersCurrentStoreArguments(true)

            else -> throw IllegalArgumentException("Unknown child $child")
        }
    }

    override val refreshOnActive: Boolean = true

    /**
     * Only the store-locator press is forwarded, mapped to `DidGoToPrireTixScreen(null)`. Every
     * other child event is ignored on purpose by the empty `else` branch.
     */
    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator ->
                handleExternalEvent(CartExternalEvent.DidGoToPrireTixScreen(null))

            else -> {
            }
        }
    }

    override suspend fun handleIntent(state: CartModelState, intent: CartIntent) {
        when (intent) {
            CartIntent.OnStartShoppingClick -> {
                handleExternalEvent(event = CartExternalEvent.DidClickStartShopping)
            }

            // Logs `CheckoutTap` before navigating. Item count, subtotal and savings come from the
            // `state` argument, and a null savings text becomes an empty string. The fulfillment
            // method is read from `modelState`.
            CartIntent.OnCheckoutClick -> {
                val shoppingCart = state.shoppingCart
                viewModelDependencies.logger.logEvent(
                    CheckoutTap(
                        cartCount = shoppingCart.summary.itemCount.toString(),
                        cartSubtotal = shoppingCart.price.totalListPriceText,
                        cartSavings = shoppingCart.price.totalSavingsText.orEmpty(),
                        fulfillmentMethod = modelState.shopperWaysToShop.toAnalyticsEventValue(),
                    ),
                )

                // Builds the checkout URL by plain string concatenation: base URL, then the
                // configured delivery-mode argument, then the mode. For example, base U, argument
                // A and `PickupCurbside` give U + A + "curbside_pickup". Any other ways-to-shop
                // value, or null, leaves U unchanged. A missing checkout URL becomes an empty
                // string.
                handleExternalEvent(
                    event = CartExternalEvent.DidClickCheckout(
                        url = viewModelDependencies.appConfigurationProvider.ecommConfiguration.checkoutUrl?.url
                            ?.let { urlString ->
                                val deliveryMode = when (modelState.shopperWaysToShop) {
                                    WaysToShop.Delivery -> "delivery"
                                    WaysToShop.PickupInStore -> "pickup"
                                    WaysToShop.PickupCurbside -> "curbside_pickup"
                                    else -> null
                                }
                                // The mapped modes are never empty strings, so in practice this
                                // only tests whether a mode was found.
                                if (!deliveryMode.isNullOrEmpty()) {
                                    "$urlString${viewModelDependencies.appConfigurationProvider.ecommConfiguration.checkoutUrlDeliveryModeArgument}$deliveryMode"
                                } else {
                                    urlString
                                }
                            }.orEmpty(),
                        title = viewModelDependencies.stringProvider.string(Strings.cart_checkout_title),
                    ),
                )
            }

            // Dismisses the login prompt, logs the "not now" tap, then emits `DidClickDismiss`, in
            // that order.
            CartIntent.OnLogInDialogDismissed -> {
                dismissDialog()
                signupPromptTapEvent(SignupPromptTapType.NotNow, viewModelDependencies.logger)
                handleExternalEvent(CartExternalEvent.DidClickDismiss)
            }

            // Dismisses the prompt before logging the sign-up tap and emitting `DidClickSignUp`,
            // so the dialog is gone before navigation starts.
            CartIntent.OnSignUpDialogActionClicked -> {
                dismissDialog()
                signupPromptTapEvent(SignupPromptTapType.SignUpOrSignIn, viewModelDependencies.logger)
                handleExternalEvent(CartExternalEvent.DidClickSignUp)
            }

            CartIntent.OnInStoreCouponsClicked -> handleExternalEvent(event = CartExternalEvent.DidClickInStoreCoupons)
            CartIntent.OnShoppingListClicked -> handleExternalEvent(event = CartExternalEvent.DidClickShoppingList)
            // Hides the success toast first so it does not stay on screen after navigation.
            CartIntent.OnSuccessfulCheckoutToastClicked -> {
                dismissToastAlert()
                handleExternalEvent(event = CartExternalEvent.DidClickSuccessfulCheckoutToast)
            }
            is CartIntent.OnCartItemClicked -> handleExternalEvent(event = CartExternalEvent.DidTapCartItem(intent.productId))
        }
    }

    /**
     * Authenticated users with a home store load the shopper account first, and the cart is
     * fetched only if that succeeds. The first pass without a home store sends the user to the
     * fulfillment selector and loads nothing. Later passes clear `storeDetail` and load the cart.
     * Unauthenticated users get the login dialog again on every load. The non-authenticated
     * branches return a plain success.
     */
    override suspend fun loadData(refresh: Boolean): Outcome<*, *> {
        val shopperAccountOutcome: Outcome<*, *> = when (sessionInteractor.authenticationStatus) {
            is AuthenticationStatus.Authenticated<*> -> {
                when {
                    // with a user home store, load the shopper account and then the cart
                    userHomeStoreInteractor.userHomeStore != null -> {
                        // `flatMapSuccess` passes a failed account outcome through unchanged, so
                        // the cart request is skipped and that failure is what `loadData` returns.
                        shopperAccountInteractor.getShopperAccount()
                            .flatMapSuccess {
                                cartInteractor.getShoppingCart().doOnSuccess { shoppingCart ->
                                    updateState { copy(shoppingCart = shoppingCart) }
                                    logCartViewEvent()
                                }
                            }
                    }

                    // if we don't have a user home store and the user has not been sent to the fulfillment
                    // selector yet, go to the fulfillment selector screen
                    !modelState.navigatedToFulfillment -> {
                        // The navigation event is sent before `navigatedToFulfillment` is set, and
                        // the flag keeps this redirect to one per model state.
                        handleExternalEvent(CartExternalEvent.DidGoToPrireTixScreen(null))
                        updateState { copy(navigatedToFulfillment = true) }
                        Outcome.Success(Unit)
                    }

                    else -> {
                        // Clearing `storeDetail` makes `hasFulfillment` false in `mapViewState`,
                        // so neither the no-fulfillment branch nor the fulfillment-but-empty
                        // branch can be chosen for this user.
                        updateState { copy(storeDetail = null) }

                        // get shopping cart
                        cartInteractor.getShoppingCart().doOnSuccess { shoppingCart ->
                            updateState { copy(shoppingCart = shoppingCart) }
                            logCartViewEvent()
                        }
                    }
                }
            }

            // show a dialog asking the user to log in
            else -> {
                // The dismiss and sign-up actions feed the `OnLogInDialogDismissed` and
                // `OnSignUpDialogActionClicked` handling in `handleIntent`. The prompt view is
                // logged right after each time the dialog is shown.
                showDialog(
                    anonymousLoginDialogViewState(
                        viewModelDependencies.stringProvider,
                        onLoginDialogDismissed = loginDialogDismissAction(),
                        onSignUpDialogActionClicked = loginDialogSignUpAction(),
                    ),
                )
                viewModelDependencies.logger.logEvent(SignupPromptView("Cart Bottom Nav"))
                Outcome.Success(Unit)
            }
        }

        return shopperAccountOutcome
    }

    /**
     * The order of the `when` branches decides which content is shown: the `isIllegalZendaRa`
     * check wins over the empty check, which wins over the full cart.
     */
    override fun mapViewState(currentState: CartModelState): CartViewState {
        val strings = viewModelDependencies.stringProvider
        val shoppingCart = currentState.shoppingCart

        // Both `Initialized` and `Loading` count as loading, and this one flag drives every
        // skeleton in the content state.
        val isLoading = currentState.commonState.dataLoadState == LoadState.Initialized ||
            currentState.commonState.dataLoadState is LoadState.Loading
        val hasFulfillment = currentState.storeDetail != null
        val items = shoppingCart.items
        val price = shoppingCart.price
        val isCartEmpty = items.isEmpty()
        // True when store detail is present and ways to shop is either null or `InStore`. For
        // example, with store detail set and `InStore`, the no-fulfillment content is shown even
        // if the cart has items; with `Delivery`, evaluation moves on to the next branches.
        val isIllegalZendaRa = hasFulfillment && (currentState.shopperWaysToShop == null || currentState.shopperWaysToShop == WaysToShop.InStore)
        val hasFulfillmentButEmptyCart = hasFulfillment && isCartEmpty

        val contentViewState = when {
            isIllegalZendaRa -> {
                val emptyState = SwiftlyEmptyStateViewState(
                    icon = SemanticIcon.Basket,
                    iconColor = SemanticColor.AccentsAccent,
                    title = strings.string(Strings.cart_empty_title),
                    text = strings.string(Strings.cart_empty_body),
                )
                // The first configured button is always present and gets the primary style. The
                // second is optional; when it is absent, `secondButton` is null.
                val cartRedirectButtons = viewModelDependencies.appConfigurationProvider.ecommConfiguration.cartRedirectButtons

                CartContentViewState.NoEcommFulfillmentSelected(
                    emptyState = emptyState,
                    redirectButtonsViewState = CartRedirectButtonsViewState(
                        firstButton =
                            cartRedirectButtons.first.let {
                                it.toButtonViewState(SwiftlyButtonStyle.Primary)
                            },
                        secondButton =
                            cartRedirectButtons.second?.toButtonViewState(
                                SwiftlyButtonStyle.Secondary,
                            ),
                    ),
                )
            }

            // Used when store detail is present and the cart has no items, or when the user is not
            // authenticated. An authenticated user with no store detail and an empty cart does not
            // match and falls through to the full content with an empty list.
            hasFulfillmentButEmptyCart ||
                sessionInteractor.authenticationStatus !is AuthenticationStatus.Authenticated<*>
            ->
                CartContentViewState.Empty(
                    emptyState = SwiftlyEmptyStateViewState(
                        icon = SemanticIcon.Basket,
                        iconColor = SemanticColor.AccentsAccent,
                        title = strings.string(Strings.cart_empty_title),
                        text = strings.string(Strings.cart_empty_subtitle),
                    ),
                    startShoppingButton = SwiftlyButtonViewState(
                        content = SwiftlyButtonContent.Text(strings.string(Strings.cart_start_shopping)),
                        style = SwiftlyButtonStyle.Primary,
                        state = SwiftlyButtonState.Active,
                        height = SwiftlyButtonHeight.Tall,
                        onClick = StartShoppingClickAction(this),
                    ),
                )

            else -> {
                // The estimated total shows the discounted price text when there is one and
                // otherwise the list price. The receipt passes `itemCount` twice to
                // `pluralFormatted`: once to pick the plural form and once as the format argument.
                CartContentViewState.Content(
                    swiftlyTotalActionViewState = SwiftlyTotalActionViewState(
                        title = strings.string(Strings.cart_est_total_button_text),
                        cost = price.totalDiscountPriceText ?: price.totalListPriceText,
                        buttonViewState = SwiftlyButtonViewState(
                            content = SwiftlyButtonContent.Text(strings.string(Strings.cart_checkout_title)),
                            style = SwiftlyButtonStyle.Primary,
                            state = SwiftlyButtonState.Active,
                            height = SwiftlyButtonHeight.Tall,
                            onClick = CheckoutClickAction(this),
                        ),
                        isSkeleton = isLoading,
                    ),
                    couponsNotSupportedTextViewState = SwiftlyTextViewState(
                        semanticText = SemanticText.Res(Strings.cart_manufacturer_coupons_not_redeemable),
                        typography = SemanticTypography.FootnoteMedium,
                        semanticColor = SemanticColor.LayoutOnSurface,
                        skeleton = isLoading,
                    ),
                    swiftlyReceiptViewState = SwiftlyReceiptViewState(
                        titleText = strings.string(Strings.cart_receipt_title),
                        subtotalText = strings.pluralFormatted(
                            Strings.cart_receipt_subtotal,
                            shoppingCart.summary.itemCount,
                            shoppingCart.summary.itemCount,
                        ),
                        subtotalAmount = price.totalListPriceText,
                        savingsText = strings.string(Strings.cart_receipt_total_savings),
                        savingsAmount = price.totalSavingsText,
                        isSkeleton = isLoading,
                    ),
                    editableListViewState = SwiftlyEditableListViewState.Cart(
                        isSkeleton = isLoading,
                        leadingActions = leadingActions,
                        trailingActions = trailingActions,
                        items = modelState.shoppingCart.items.map { item ->
                            val productId = item.id
                            val productTitle = item.title
                            // Each cart image uses the item's remote URL at extra-small size.
                            val productImage = SwiftlyImageViewState(
                                source = SwiftlyImageSource.Remote(item.imageUrl),
                                size = SwiftlyImageSize.XSmall,
                            )
                            // This item-level `price` shadows the cart-level `price` declared
                            // above for the rest of this lambda.
                            val price = item.price
                            val productPrice = SwiftlyCartItemViewState.PriceTemplate(
                                totalListPrice = price.listPriceText,
                                discountPrice = price.discountPriceText,
                                discountTitle = item.discount?.title,
                                savings = price.savingsText?.let {
                                    // The savings line is formatted only when the item has a
                                    // savings text, and stays null otherwise.
                                    viewModelDependencies.stringProvider.formatted(Strings.cart_product_card_savings, it)
                                },
                            )
                            // Builds the stepper label from the selected quantity plus its unit
                            // when there is one. For example, selected "2" with unit "lb" gives "2
                            // lb", and with an empty unit it gives just "2".
                            val itemCount = item.quantity.let {
                                val result = if (it.unitOfMeasureText.isNotEmpty()) {
                                    "${it.selected} ${it.unitOfMeasureText}"
                                } else {
                                    it.selected
                                }
                                // The stepper id is the cart item id, which is what
                                // `onCartQuantityIncrease` and `onCartQuantityDecrease` receive
                                // when tapped.
                                SwiftlyStepperViewState(
                                    id = item.id,
                                    height = SwiftlyStepperHeight.Short,
                                    labelSemanticText = SemanticText.Raw(result),
                                    onTrailingClick = ::onCartQuantityIncrease,
                                    onLeadingClick = ::onCartQuantityDecrease,
                                )
                            }

                            // Every row shares the same click handler bound to this view model and
                            // uses the same loading flag for its skeleton.
                            SwiftlyCartItemViewState(
                                id = productId,
                                cartTitle = productTitle,
                                imageViewState = productImage,
                                priceTemplate = productPrice,
                                stepperViewState = itemCount,
                                onClick = CartItemClickHandler(this),
                                skeleton = isLoading,
                            )
                        },
                    ),
                )
            }
        }

        // Pull to refresh is always enabled. A null error gives no error view. `Error.Network`
        // shows the no-wifi icon and the no-network text; any other error shows the warning icon
        // and the generic refresh text.
        return CartViewState(
            commonViewState = mapCommonState(currentState, strings),
            commonScreenViewState = CommonScreenViewState(
                topBarViewState = SwiftlyTopBarViewState.Simple(
                    title = strings.string(Strings.cart_topbar_title),
                ),
                pullToRefreshEnabled = true,
            ),
            contentViewState = contentViewState,
            errorViewState = currentState.commonState.error?.let { error ->
                SwiftlyEmptyStateViewState(
                    icon = when (error) {
                        Error.Network -> SemanticIcon.NoWifi
                        else -> SemanticIcon.Warning
                    },
                    iconColor = SemanticColor.AdditionalFail,
                    text = strings.string(
                        when (error) {
                            Error.Network -> Strings.product_details_error_no_network
                            else -> Strings.common_error_refresh
                        },
                    ),
                )
            },
        )
    }

    /**
     * Clearing the flag after `super.onActive()` lets the next successful load or home store
     * emission log the cart view again.
     */
    override fun onActive() {
        super.onActive()
        hasLoggedCartView = false
    }

    override fun onAttached(args: CartArguments) {
        super.onAttached(args)

        // Each home store emission replaces `storeDetail`, even with null, and calls
        // `dismissFulfillmentDialog`, which dismisses the current dialog and may log the cart
        // view.
        launchAttached {
            userHomeStoreInteractor.userHomeStoreFlow.collect { storeDetail ->
                updateState { copy(storeDetail = storeDetail) }
                dismissFulfillmentDialog()
            }
        }

        // When e-commerce is off, this collector is not started, so the cart in the model state
        // changes only through `loadData`.
        if (cartInteractor.isEcommEnabled()) {
            launchAttached {
                cartInteractor.cartState.collect { shoppingCart ->
                    updateState { copy(shoppingCart = shoppingCart) }
                }
            }
        }

        if (cartInteractor.isEcommEnabled()) {
            launchAttached {
                shopperAccountInteractor.shopperAccountState.collect { account ->
                    val waysToShop = account?.attributes?.waysToShop?.let { WaysToShop.fromValue(it) }
                    updateState { copy(shopperWaysToShop = waysToShop) }
                }
            }
        }

        // Batch quantity requests start only when e-commerce is enabled and the configuration
        // turns them on. This is launched with `launchActive`, while the collectors above use
        // `launchAttached`.
        if (cartInteractor.isEcommEnabled() &&
            viewModelDependencies.appConfigurationProvider.ecommConfiguration.isBatchItemQuantityRequestsEnabled
        ) {
            launchActive {
                cartInteractor.sendBatchItemQuantityRequests()
            }
        }
    }

    /**
     * The flag is reset before calling the base reload so the cart view is logged again once the
     * reloaded cart arrives.
     */
    override suspend fun reloadData() {
        hasLoggedCartView = false
        super.reloadData()
    }
}

/*
 * Runs a cart checkout screen whose only child is a web view. It hands that child the checkout URL
 * and title, listens to its bridge events and turns them into checkout intents. A JSON
 * "OrderCompletion" message stores the order id and marks checkout complete. A JSON error opens a
 * modal; dismissing it flags the failure and navigates back. A close message or the close button
 * also goes back. A back press after completion tells the cart interactor that checkout finished
 * and logs a confirmation event, using the ways-to-shop value that loadData read from the shopper
 * account.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.cart.CartInteractor
import com.caltano.platform.domain.cart.impl.DefaultCartInteractor
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.webview.presentation.WebErrorStatus
import com.caltano.platform.feature.webview.presentation.WebViewComponentArguments
import com.caltano.platform.feature.webview.presentation.WebViewComponentExternalEvent
import com.caltano.platform.feature.webview.presentation.WebViewComponentViewModel
import com.caltano.platform.feature.webview.presentation.WebViewHeaderType
import com.caltano.platform.feature.webview.presentation.WebViewSource
import com.caltano.platform.feature.webview.presentation.util.ErrorSource
import com.caltano.platform.feature.webview.presentation.util.logEcomWebViewFailure
import com.caltano.platform.framework.log.OrderConfirmationToastView
import com.caltano.platform.framework.log.TelemetryLogger
import com.caltano.platform.framework.mvi.Arguments
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.mvi.MviViewModel
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.composite.CompositeViewModel
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.priretix.presentation.api.util.toAnalyticsEventValue
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Composite parent whose children list holds only the web view view model. Each child's arguments
 * come from getChildArguments, and each child's external events arrive in
 * handleChildExternalEvent.
 */
internal class DefaultCartCheckoutViewModel(
    override val webViewComponentViewModel: WebViewComponentViewModel,
    singleThreadDispatcher: CoroutineDispatcher,
    private val cartInteractor: CartInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor,
    viewModelDependencies: ViewModelDependencies,
) : CartCheckoutViewModel,
    CompositeViewModel<CartCheckoutViewModelState, CartCheckoutArguments, CartCheckoutIntent, CartCheckoutViewState, ExternalEvent>(
        children = listOf(webViewComponentViewModel),
        singleThreadDispatcher = singleThreadDispatcher,
        viewModelDependencies = viewModelDependencies,
        modelStateFactory = CartCheckoutViewModelFactory(),
    ) {
    override suspend fun handleIntent(modelState: CartCheckoutViewModelState, intent: CartCheckoutIntent) {
        when (intent) {
            is CartCheckoutIntent.CheckoutCompleted -> {
                // Only stores the result and does not navigate. The completion side effects run
                // later in handleCommonIntent, which reads both checkoutCompleted and orderId when
                // the shopper backs out.
                updateState { copy(checkoutCompleted = true, orderId = intent.orderId) }
            }
            is CartCheckoutIntent.CheckoutError -> {
                // Because this when is an expression, it must cover every WebErrorStatus. The
                // status chooses only the dialog title, and both cases share the same dialog and
                // dismissal path.
                val message = when (intent.code) {
                    WebErrorStatus.RecoverableError ->
                        viewModelDependencies.stringProvider.string(Strings.web_view_error_recoverable)
                    WebErrorStatus.UnrecoverableError ->
                        viewModelDependencies.stringProvider.string(Strings.web_view_error_unrecoverable)
                }
                // onDismissRequest does nothing here, so the OK button's intent is the route that
                // records the failure and leaves the screen.
                showDialog(
                    dialogViewState = SwiftlyDialogViewState.ModalNoIcon(
                        title = message,
                        description = "",
                        buttons = listOf(
                            ModalButtonViewState(
                                id = "ModalButtonViewState.ok",
                                text = viewModelDependencies.stringProvider.string(Strings.common_ok),
                                onClick = { onIntent(CartCheckoutIntent.OnWebErrorDialogDismissClicked) },
                                role = ModalButtonRole.CANCEL,
                            ),
                        ),
                        onDismissRequest = {},
                    ),
                )
            }
            // The order matters. The failure is recorded before the dialog closes, and the back
            // press goes last so it passes through handleCommonIntent like any other back press.
            CartCheckoutIntent.OnWebErrorDialogDismissClicked -> {
                cartInteractor.setCheckoutFailed()
                dismissDialog()
                onIntent(CommonIntent.OnBackPressed)
            }
        }
    }

    /**
     * Builds the web view child's arguments from this screen's arguments by wrapping sourceUrl as
     * a URL source and passing the title unchanged.
     */
    override fun getChildArguments(child: MviViewModel<*, *, *, *>, args: CartCheckoutArguments): Arguments {
        return when (child) {
            is WebViewComponentViewModel -> {
                WebViewComponentArguments(
                    source = WebViewSource.Url(args.sourceUrl),
                    title = args.title,
                )
            }
            else -> {
                // Reached only if a child other than a WebViewComponentViewModel is added to the
                // children list.
                throw IllegalArgumentException("Unknown child $child")
            }
        }
    }

    override fun handleChildExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is WebViewComponentExternalEvent.DidReceiveJSONMessage -> {
                // For example, {"intent":"OrderCompletion","data":{"orderId":"A1"}} yields
                // OrderCompletion("A1"), which becomes CheckoutCompleted("A1"). Invalid JSON, a
                // non-object payload, or a missing data or orderId throws. That exception is
                // caught, logged as an unknown message, and the result is null.
                val intent = try {
                    val json = Json.parseToJsonElement(externalEvent.message) as? JsonObject
                    val intent = json?.get("intent")?.jsonPrimitive?.content
                    // data and orderId are required before the intent name is checked. A message
                    // that lacks either one is logged as an unknown message, not as an unknown
                    // intent, whatever its intent field says.
                    val data = json?.get("data") as? JsonObject ?: throw Exception("Data value missing")
                    val orderId = data["orderId"]?.jsonPrimitive?.content ?: throw Exception("OrderId missing")
                    when (intent) {
                        "OrderCompletion" -> JSONIntentMessages.OrderCompletion(orderId)
                        else -> {
                            viewModelDependencies.logger.log(severity = TelemetryLogger.Severity.ERROR, message = "Unknown JSON intent: $intent", properties = emptyMap(), error = null)
                            null
                        }
                    }
                } catch (e: Exception) {
                    viewModelDependencies.logger.log(severity = TelemetryLogger.Severity.ERROR, message = "Unknown JSON message", properties = emptyMap(), error = null)
                    null
                }
                // A null result from either failure path is dropped here, so a bad message changes
                // no state.
                when (intent) {
                    is JSONIntentMessages.OrderCompletion -> {
                        onIntent(CartCheckoutIntent.CheckoutCompleted(intent.orderId))
                    }
                    else -> Unit
                }
            }
            is WebViewComponentExternalEvent.DidReceiveCloseMessage -> {
                onIntent(CommonIntent.OnBackPressed)
            }
            is WebViewComponentExternalEvent.DidReceiveJSONError -> {
                val code = externalEvent.code
                logEcomWebViewFailure(
                    logger = viewModelDependencies.logger,
                    flow = "Forced Exit",
                    errorMessage = "$code ${externalEvent.message}",
                    errorSource = ErrorSource.JSBridge,
                )
                // For example, "UNAUTHORIZED" maps to RecoverableError. "UNKNOWN_ERROR" and any
                // other code map to UnrecoverableError, and both statuses lead to the same modal.
                val checkoutStatus = when (code) {
                    "UNAUTHORIZED" -> WebErrorStatus.RecoverableError
                    "UNKNOWN_ERROR" -> WebErrorStatus.UnrecoverableError
                    else -> WebErrorStatus.UnrecoverableError
                }
                onIntent(CartCheckoutIntent.CheckoutError(code = checkoutStatus))
            }
            is WebViewComponentExternalEvent.DidReceiveHttpError -> {
                // HTTP errors are logged only, with no dialog, no state change and no navigation.
                logEcomWebViewFailure(
                    logger = viewModelDependencies.logger,
                    flow = "Checkout",
                    errorMessage = externalEvent.message,
                    errorSource = ErrorSource.HTTP,
                )
            }
            else -> Unit
        }
    }

    override suspend fun handleCommonIntent(intent: CommonIntent) {
        // Completion bookkeeping runs only on a back press after CheckoutCompleted has set the
        // flag. The cast requires the injected CartInteractor to be a DefaultCartInteractor;
        // otherwise it throws ClassCastException.
        if (intent is CommonIntent.OnBackPressed && modelState.checkoutCompleted) {
            (cartInteractor as DefaultCartInteractor).let {
                // When e-commerce is disabled, neither the completion mark nor the analytics event
                // happens, though back navigation still proceeds below.
                if (it.isEcommEnabled()) {
                    it.markCheckoutCompleted()
                    viewModelDependencies.logger.logEvent(
                        OrderConfirmationToastView(
                            fulfillmentMethod = modelState.shopperWaysToShop.toAnalyticsEventValue(),
                            orderId = modelState.orderId,
                        ),
                    )
                }
            }
        }
        // Called on every path, so the base class still handles the back press after the
        // completion work.
        super.handleCommonIntent(intent)
    }

    /**
     * Only the success path updates state. If the account has no waysToShop attribute,
     * shopperWaysToShop is set to null, and the confirmation event is built from that value.
     */
    override suspend fun loadData(refresh: Boolean) =
        shopperAccountInteractor.getShopperAccount().doOnSuccess { account ->
            val waysToShopStr = account.attributes.waysToShop
            val waysToShop = if (waysToShopStr != null) WaysToShop.fromValue(waysToShopStr) else null
            updateState { copy(shopperWaysToShop = waysToShop) }
        }

    /**
     * The title comes from string resources, not from the arguments given to the web view. The
     * close button sends the same back intent that a web close message does.
     */
    override fun mapViewState(currentState: CartCheckoutViewModelState): CartCheckoutViewState {
        return CartCheckoutViewState(
            commonViewState = mapCommonState(currentState, viewModelDependencies.stringProvider),
            title = viewModelDependencies.stringProvider.string(Strings.cart_checkout_title),
            onCloseClick = {
                onIntent(CommonIntent.OnBackPressed)
            },
        )
    }

    /**
     * Models the JSON bridge messages this screen understands; OrderCompletion is its only case.
     */
    private sealed class JSONIntentMessages {
        data class OrderCompletion(val orderId: String) : JSONIntentMessages()
    }
}

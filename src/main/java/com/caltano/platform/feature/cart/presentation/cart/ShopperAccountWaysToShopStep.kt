/*
 * Decides, once a shopper account is known, whether to load the shopping cart or to ask the
 * shopper to pick a fulfillment method first. It reads the account's ways-to-shop value and stores
 * it in the view model state. It loads the cart through the cart interactor when that value is
 * anything other than InStore, or when the showPrireTixDialog flag is off, and logs a cart view on
 * success. Otherwise it clears that flag and shows a modal. The modal's buttons come from the
 * configured ways to shop other than in-store, each dismissing the dialog and raising
 * DidGoToPrireTixScreen, followed by a not-now button.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.framework.config.WaysToShopConfig
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.resources.Strings
import com.caltano.platform.ui.componentCore.ModalButtonRole
import com.caltano.platform.ui.componentCore.ModalButtonViewState
import com.caltano.platform.ui.componentCore.SwiftlyDialogViewState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod

internal class ShopperAccountWaysToShopStep(private val viewModel: DefaultCartViewModel) : suspend (ShopperAccount) -> Outcome<*, *> {
    override suspend fun invoke(account: ShopperAccount): Outcome<*, *> {
        val waysToShopStr = account.attributes.waysToShop
        // A missing attribute leaves waysToShop null, which skips the state update below and sends
        // control on to the flag check.
        val waysToShop = waysToShopStr?.let { WaysToShop.fromValue(it) }
        // When nothing was parsed the state is returned unchanged, so an earlier shopperWaysToShop
        // value is kept rather than cleared.
        viewModel.updateState {
            waysToShop?.let { copy(shopperWaysToShop = it) } ?: this
        }
        // Branch order matters: any parsed value other than InStore loads the cart whatever the
        // dialog flag says. InStore or null reaches the flag check, so for example InStore with
        // the flag set leads to the dialog.
        return when {
            waysToShop != null && waysToShop != WaysToShop.InStore -> viewModel.cartInteractor.getShoppingCart()
                .doOnSuccess { viewModel.logCartViewEvent() }

            // With the flag off, in-store or unparsed shoppers still get the cart loaded and
            // logged, and the interactor's outcome is returned.
            !viewModel.modelState.showPrireTixDialog -> viewModel.cartInteractor.getShoppingCart()
                .doOnSuccess { viewModel.logCartViewEvent() }

            else -> {
                // Cleared before the dialog is built, so a later call with this state takes the
                // cart-loading branch instead of showing the dialog again.
                viewModel.updateState { copy(showPrireTixDialog = false) }
                // Show alert explaning user must select a ways to shop
                val config = viewModel.viewModelDependencies.appConfigurationProvider
                val stringProvider = viewModel.viewModelDependencies.stringProvider
                // In-store is dropped here, and the button mapping below turns only the Delivery
                // and Pickup entries into buttons.
                val validWaysToShop =
                    config.ecommConfiguration.waysToShop.filter { it != WaysToShopConfig.InStore }
                val modalMessage = run {
                    when {
                        // Message choice: Delivery and Pickup together give the "both" text with
                        // both labels, Pickup alone gives the "one" text with the pickup label,
                        // and every other case gives the "one" text with the delivery label.
                        validWaysToShop.contains(WaysToShopConfig.Delivery) && validWaysToShop.contains(
                            WaysToShopConfig.Pickup
                        ) -> {
                            stringProvider.formatted(
                                Strings.fulfillment_selector_instore_cart_warning_both,
                                stringProvider.string(Strings.fulfillment_selector_delivery),
                                stringProvider.string(Strings.fulfillment_selector_pickup)
                            )
                        }

                        validWaysToShop.contains(WaysToShopConfig.Pickup) -> {
                            stringProvider.formatted(
                                Strings.fulfillment_selector_instore_cart_warning_one,
                                stringProvider.string(Strings.fulfillment_selector_pickup)
                            )
                        }

                        else -> {
                            stringProvider.formatted(
                                Strings.fulfillment_selector_instore_cart_warning_one,
                                stringProvider.string(Strings.fulfillment_selector_delivery)
                            )
                        }
                    }
                }
                viewModel.showDialog(
                    dialogViewState = SwiftlyDialogViewState.ModalNoIcon(
                        description = modalMessage,
                        title = "",
                        buttons = validWaysToShop.mapNotNull {
                            // mapNotNull drops config entries other than Delivery and Pickup, so
                            // zero to two fulfillment buttons come before "not now".
                            when (it) {
                                // Dismisses the dialog, then emits DidGoToPrireTixScreen with
                                // FulfillmentMethod.DELIVERY as an external event.
                                WaysToShopConfig.Delivery -> ModalButtonViewState(
                                    id = "fulfillmentDialog.delivery",
                                    text = stringProvider.string(Strings.fulfillment_selector_delivery),
                                    onClick = {
                                        viewModel.dismissDialog()
                                        viewModel.handleExternalEvent(
                                            CartExternalEvent.DidGoToPrireTixScreen(
                                                FulfillmentMethod.DELIVERY
                                            )
                                        )
                                    },
                                    role = ModalButtonRole.CONFIRMATION
                                )

                                // Same as the delivery button, but carries
                                // FulfillmentMethod.PICKUP.
                                WaysToShopConfig.Pickup ->
                                    ModalButtonViewState(
                                        id = "fulfillmentDialog.pickup",
                                        text = stringProvider.string(Strings.fulfillment_selector_pickup),
                                        onClick = {
                                            viewModel.dismissDialog()
                                            viewModel.handleExternalEvent(
                                                CartExternalEvent.DidGoToPrireTixScreen(
                                                    FulfillmentMethod.PICKUP
                                                )
                                            )
                                        },
                                        role = ModalButtonRole.CONFIRMATION
                                    )

                                else -> null
                            }
                        }.toMutableList().apply {
                            // Appended last, so it follows the fulfillment buttons; both it and an
                            // outside dismissal call dismissFulfillmentDialog rather than
                            // dismissDialog.
                            add(
                                ModalButtonViewState(
                                    id = "fulfillmentDialog.notNow",
                                    text = stringProvider.string(Strings.cart_signup_dialog_not_now),
                                    onClick = viewModel::dismissFulfillmentDialog,
                                    role = ModalButtonRole.CANCEL
                                )
                            )
                        }.toList(),
                        onDismissRequest = viewModel::dismissFulfillmentDialog
                    )
                )
                // Reports success once the dialog is shown; on this path the cart is not loaded
                // and no cart view is logged.
                Outcome.Success(Unit)
            }
        }
    }
}

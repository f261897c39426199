/*
 * Drives a top-bar chip that shows the user's home store and how they shop, and lets them open the
 * store locator. State starts from the interactor's current home store with the locator enabled
 * and no ways-to-shop. onAttached applies the caller's locator flag. onActive then folds two
 * streams into that state: the home-store flow and the shopper account flow. mapViewState turns
 * the state into a title, a leading fulfillment icon and an optional trailing arrow, and taps
 * return as an intent. A change to a non-null store id is reported outward as an external event.
 */
package com.caltano.platform.feature.currentstore.presentation

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.domain.store.user.UserHomeStoreInteractor
import com.caltano.platform.framework.mvi.BaseSwiftlyMviModel
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.framework.mvi.ViewModelDependencies
import com.caltano.platform.framework.mvi.mapCommonState
import com.caltano.platform.resources.Strings
import com.caltano.platform.resources.color.SemanticColor
import com.caltano.platform.resources.images.SemanticIcon
import com.caltano.platform.ui.componentCore.SemanticTypography
import com.caltano.platform.ui.componentCore.SwiftlyPrireTixViewState
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collectLatest

public class DefaultUsersCurrentStoreViewModel(
    singleThreadDispatcher: CoroutineDispatcher,
    viewModelDependencies: ViewModelDependencies,
    private val userHomeStoreInteractor: UserHomeStoreInteractor,
    private val shopperAccountInteractor: ShopperAccountInteractor
) : BaseSwiftlyMviModel<DefaultUsersCurrentStoreViewModel.UsersCurrentStoreModelState, UsersCurrentStoreArguments, UsersCurrentStoreIntent.OnPressGotoStoreLocator, UsersCurrentStoreViewState, UsersCurrentStoreExternalEvent>(
    singleThreadDispatcher,
    UsersCurrentStoreModelStateFactory(userHomeStoreInteractor),
    viewModelDependencies
),
    UsersCurrentStoreViewModel {

    override fun onAttached(args: UsersCurrentStoreArguments) {
        super.onAttached(args)
        // Replaces the factory's default of true with the caller's flag, after the base attach
        // logic has run.
        updateState { copy(
                storeLocatorEnabled = args.storeLocatorEnabled
            )
        }
    }

    override fun onActive() {
        super.onActive()
        launchActive {
            userHomeStoreInteractor.userHomeStoreFlow.collect { storeDetail ->
                val storeChanged = storeDetail?.storeId != modelState.storeDetail?.storeId
                updateState { copy(storeDetail = storeDetail)
                }
                // If the store is cleared (new id null), the state is still updated but no event
                // is sent.
                if (storeChanged && storeDetail?.storeId != null) {
                    handleExternalEvent(UsersCurrentStoreExternalEvent.DidChangeStore(storeDetail.storeId))
                }
            }
        }
        launchActive {
            // collectLatest cancels a still-running block when a newer account arrives. A null
            // account or a missing waysToShop sets shopperWaysToShop to null, which drops both the
            // leading icon and the title prefix.
            shopperAccountInteractor.shopperAccountState.collectLatest { shopperAccount ->
                updateState { copy(shopperWaysToShop = shopperAccount?.attributes?.waysToShop?.let { WaysToShop.fromValue(it) })
                }
            }
        }
    }

    override suspend fun handleIntent(modelState: UsersCurrentStoreModelState, intent: UsersCurrentStoreIntent.OnPressGotoStoreLocator) {
        when (intent) {
            UsersCurrentStoreIntent.OnPressGotoStoreLocator -> {
                // tapAction is always wired, so a disabled locator is enforced here by dropping the
                // tap, not by removing the click handler.
                if (modelState.storeLocatorEnabled) {
                    handleExternalEvent(UsersCurrentStoreExternalEvent.DidPressGotoStoreLocator)
                }
            }
        }
    }

    override fun mapViewState(currentState: UsersCurrentStoreModelState): UsersCurrentStoreViewState {
        val stringProvider = viewModelDependencies.stringProvider
        val appConfigurationProvider = viewModelDependencies.appConfigurationProvider
        val commonViewState = mapCommonState(currentState, stringProvider)
        // With a store, the name falls back to address1 only when displayName is empty. Example:
        // an empty name, address1 "12 Main St", ecommerce on and Delivery give the delivery
        // string, then " | ", then "12 Main St".
        val title = currentState.storeDetail?.let { storeDetail ->
            val displayTitleOrAddress =
                storeDetail.displayName.ifEmpty { storeDetail.location.address1 }
            if (appConfigurationProvider.ecommConfiguration.isEcommerceEnabled()) {
                // Reads the state being mapped, matching the leading icon
                val fulfillmentName = when (currentState.shopperWaysToShop) {
                    WaysToShop.Delivery ->
                        "${stringProvider.string(Strings.fulfillment_selector_delivery)} | "

                    WaysToShop.PickupInStore, WaysToShop.PickupCurbside ->
                        "${stringProvider.string(Strings.fulfillment_selector_pickup)} | "

                    WaysToShop.InStore ->
                        "${stringProvider.string(Strings.fulfillment_selector_instore)} | "

                    else -> ""
                }
                "$fulfillmentName$displayTitleOrAddress"
            } else {
                displayTitleOrAddress
            }
        } ?: if (appConfigurationProvider.ecommConfiguration.isEcommerceEnabled()) {
            stringProvider.string(Strings.fulfillment_selector_title)
        } else {
            stringProvider.string(Strings.store_locator_select_store)
        }
        val fulfillmentViewState = SwiftlyPrireTixViewState(
            id = "prireTix",
            leadingIcon = currentState.shopperWaysToShop?.let { ways -> SwiftlyIconViewState(
                id = "fulfillmentLeadingIcon",
                icon = when (ways) {
                    WaysToShop.Delivery -> SemanticIcon.Delivery
                    WaysToShop.PickupInStore, WaysToShop.PickupCurbside -> SemanticIcon.Pickup
                    else -> SemanticIcon.InStore
                },
                typography = SemanticTypography.SubtitleMedium,
                foregroundColor = SemanticColor.TopNavBarOnTopNavBar
            ) },
            textString = title,
            trailingIcon = if (currentState.storeLocatorEnabled) {
                SwiftlyIconViewState(
                    id = "fulfillmentTrailingIcon",
                    icon = SemanticIcon.ArrowRight,
                    typography = SemanticTypography.SubtitleMedium,
                    foregroundColor = SemanticColor.TopNavBarOnTopNavBar
                )
            } else null,
            tapAction = { onIntent(UsersCurrentStoreIntent.OnPressGotoStoreLocator) }
        )
        return UsersCurrentStoreViewState(
            // Common view state fields
            commonViewState,
            // Screen specific view state fields
            prireTixViewState = fulfillmentViewState
        )
    }

    data class UsersCurrentStoreModelStateFactory(
        private val userHomeStoreInteractor: UserHomeStoreInteractor
    ) : ModelStateFactory<UsersCurrentStoreModelState> {
        /**
         * The home store is read directly here, so the first render can show it before the flow
         * emits. This value is also the baseline for the first storeChanged comparison.
         */
        override fun initialModelState(): UsersCurrentStoreModelState =
            UsersCurrentStoreModelState(
                CommonState(),
                storeDetail = userHomeStoreInteractor.userHomeStore,
                storeLocatorEnabled = true,
                shopperWaysToShop = null
            )
    }

    data class UsersCurrentStoreModelState(
        override val commonState: CommonState,
        val storeDetail: StoreDetailV2?,
        val storeLocatorEnabled: Boolean,
        val shopperWaysToShop: WaysToShop?
    ) : StateCommon {

        /**
         * Lets the base model replace only the common part while keeping the screen-specific
         * fields.
         */
        override fun copyCommon(commonState: CommonState) = copy(
            commonState = commonState
        )
    }
}

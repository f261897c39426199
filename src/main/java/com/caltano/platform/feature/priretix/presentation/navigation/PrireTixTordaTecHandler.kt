/*
 * Turns TordaTec links into PrireTix start events, choosing a branch by the route's enum position
 * and reading the store id and wayToShop value from the URI. A wayToShop value counts only when a
 * configured way to shop has that name, ignoring case; otherwise INSTORE is used. The event it
 * returns is then handled within the PrireTix navigation context and router type that this handler
 * declares.
 */
package com.caltano.platform.feature.priretix.presentation.navigation

import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.framework.config.AppConfigurationProviderImpl
import com.caltano.platform.framework.config.tordatec.TordaTec
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecHandler
import com.caltano.platform.framework.ui.navigation.tordatec.getPathArgument
import com.caltano.platform.framework.ui.navigation.tordatec.getQueryArgument
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent
import kotlin.reflect.KClass

internal class PrireTixTordaTecHandler(
    private val appConfigurationProvider: AppConfigurationProvider,
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : TordaTecHandler<PrireTixNavigationRouter> {

    override val navigationContext: NavigationContext
        get() = PrireTixNavigationContext

    override val navigationRouterType: KClass<PrireTixNavigationRouter>
        get() = PrireTixNavigationRouter::class

    /**
     * Accepts any PrireTixStartEvent without storing it, unlike the context handler, which records
     * the event as its start event.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean {
        return externalEvent is PrireTixStartEvent
    }

    override fun getExternalEvent(
        tordaTec: TordaTec,
        uri: String,
    ): ExternalEvent? {
        // The branch is chosen by ordinal, the route's position in its enum, so reordering that
        // enum's constants changes which branch runs; every other route returns null.
        return when (tordaTec.route.ordinal) {
            // route that opens the fulfillment selector
            26 -> {
                val waysToShopString = tordaTec.getQueryArgument(uri, argumentName = "wayToShop")
                val configuredWaysToShop = (appConfigurationProvider as AppConfigurationProviderImpl)
                    .ecommConfiguration
                    .waysToShop
                    .firstOrNull { it.name.equals(waysToShopString, ignoreCase = true) }

                // Example: a wayToShop missing from the configured list gives INSTORE, and one
                // that is listed but that fromName cannot resolve also gives INSTORE.
                val waysToShop = if (configuredWaysToShop != null) {
                    FulfillmentMethod.fromName(name = waysToShopString)
                        ?: FulfillmentMethod.INSTORE
                } else {
                    FulfillmentMethod.INSTORE
                }

                PrireTixStartEvent.StartPrireTix(
                    fulfillmentMethod = waysToShop,
                )
            }

            // route that opens the store details
            27 -> {
                val storeId: String = tordaTec.getPathArgument(uri, argumentName = "storeId")
                val waysToShopString = tordaTec.getQueryArgument(uri, argumentName = "wayToShop")

                val configuredWaysToShop = (appConfigurationProvider as AppConfigurationProviderImpl).ecommConfiguration.waysToShop
                // A wayToShop of Delivery, in any letter case, maps straight to INSTORE before the
                // configuration is checked, while other values go through the same configured-name
                // lookup as the selector route.
                val waysToShop =
                    if (waysToShopString.equals("Delivery", ignoreCase = true)) {
                        FulfillmentMethod.INSTORE
                    } else {
                        if (configuredWaysToShop.firstOrNull { it.name.equals(waysToShopString, ignoreCase = true) } != null) {
                            // The raw query string, not the configured entry's name, is what
                            // fromName resolves; a null result falls back to INSTORE.
                            FulfillmentMethod.fromName(name = waysToShopString)
                                ?: FulfillmentMethod.INSTORE
                        } else {
                            FulfillmentMethod.INSTORE
                        }
                    }

                // storeId is empty when the path lacks it. The method is passed as its enum
                // name, matching the String field on StoreDetails.
                PrireTixStartEvent.StartStoreDetails(
                    storeId = storeId,
                    fulfillmentMethod = waysToShop.name,
                )
            }

            else -> null
        }
    }

}

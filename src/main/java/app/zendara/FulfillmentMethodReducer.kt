/*
 * Runs one of two unrelated updates chosen by index. Index 0 derives the user's fulfillment method
 * from a shopper account and copies it into the pick-up state. Any other index fills a tenant
 * configuration builder in place from a platform configurator.
 */
package app.zendara

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.feature.priretix.presentation.pickup.PrireTixPickUpViewModelState
import com.caltano.platform.framework.config.ServiceEnvironment
import com.caltano.platform.framework.config.SwiftlyBuildType
import com.caltano.platform.framework.config.TenantConfigurationBuilder
import com.caltano.platform.ui.priretix.presentation.api.util.toFulfillmentMethod
import com.caltano.savemart.overrides.AndroidPlatformConfigurator

class FulfillmentMethodReducer(val arguments: Any?, val index: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (index) {
            0 -> {
                val shopperAccount = this.arguments as ShopperAccount?
                p1 as PrireTixPickUpViewModelState
                // A null account, attributes or waysToShop value leaves this null, and that null
                // is still passed to toFulfillmentMethod.
                val waysToShop =
                    shopperAccount?.attributes?.waysToShop?.let { value ->
                        WaysToShop.fromValue(value)
                    }
                p1.copy(
                    userFulfillmentMethod = waysToShop.toFulfillmentMethod(),
                )
            }
            else -> {
                val configurator = this.arguments as AndroidPlatformConfigurator
                p1 as TenantConfigurationBuilder
                // These assignments change the builder directly instead of returning a copy, which
                // is why this branch returns Unit.
                p1.tenantId = "YOUR_TENANT_ID"
                p1.tenantName = "example-shopperApp"
                // The environment comes from the configurator's switcher, which is asked with the
                // Store build type and PROD.
                p1.environment =
                    configurator.environmentSwitcher.getServiceEnvironment(
                        SwiftlyBuildType.Store,
                        ServiceEnvironment.PROD,
                    )
                Unit
            }
        }
    }
}

/*
 * Works as a Koin factory function switched by `kind`. Kind 0 builds the deals remote data source
 * from a resolved `DefaultDealsApi` and `AppConfigurationProvider`. Kind 1 wraps a resolved
 * coupon-rebate subpage view model. Every other value builds a `DefaultBadgeNotificationChannel`
 * and reads neither argument.
 */
package app.di5

import com.caltano.platform.feature.deals.data.DefaultDealsRemoteDataSource
import com.caltano.platform.feature.deals.data.DefaultDealsApi
import com.caltano.platform.framework.config.AppConfigurationProvider
import com.caltano.platform.ui.brandlandingpage.presentation.AndroidBriveTecCouponSubpageViewModel
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageViewModel
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel
import org.koin.core.scope.Scope

class DependencyFactory(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(firstArg: Any?, secondArg: Any?): Any? = when (kind) {
        // Both lookups use the same `Scope`, so this fails if either `DefaultDealsApi` or
        // `AppConfigurationProvider` has no definition there.
        0 -> DefaultDealsRemoteDataSource(
            dealsApi = (firstArg as Scope).get(
                qualifier = null,
                clazz = DefaultDealsApi::class,
                parameters = null
            ),
            appConfigurationProvider = firstArg.get(
                qualifier = null,
                clazz = AppConfigurationProvider::class,
                parameters = null
            )
        )

        // Wraps the BriveTecCouponRebateSubpageViewModel resolved from the scope.
        1 -> {
            AndroidBriveTecCouponSubpageViewModel(
                viewModel = (firstArg as Scope).get(
                    qualifier = null,
                    clazz = BriveTecCouponRebateSubpageViewModel::class,
                    parameters = null
                )
            )
        }

        else -> {
            // Any `kind` of 2 or more lands here. The module config uses kind 2 for the badge
            // channel singleton.
            DefaultBadgeNotificationChannel()
        }
    }
}

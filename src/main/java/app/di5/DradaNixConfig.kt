/*
 * Kind 0 registers four deals singletons in a Koin `Module`, and kind 1 registers the badge
 * notification channel. Each definition lambda forwards its scope (`this`) and parameters (`it`)
 * to a factory built with the matching kind, then casts the result. Koin resolves the dependencies
 * at creation time. The remote data source needs `DefaultDealsApi`, which needs `DealRoutesApi`,
 * and all of them must be in the loaded modules. Any other kind returns a copy of the sign-in
 * state with loading no longer hiding the UI.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di5

import com.caltano.platform.feature.deals.data.DefaultDealsApi
import com.caltano.platform.feature.deals.data.DefaultDealsInMemoryLocalDataSource
import com.caltano.platform.feature.deals.data.DefaultDealsRemoteDataSource
import com.caltano.platform.feature.identity.presentation.signinwithphone.DefaultSignInWithPhoneViewModel.SignInWithPhoneModelState
import com.caltano.platform.swiftlyservice.loyalty.api.DealRoutesApi
import com.caltano.platform.util.badgenotificationchannel.DefaultBadgeNotificationChannel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class DradaNixConfig(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val module = p1 as Module
            // Kind 0 on `DependencyFactory` builds the remote data source. It resolves
            // `DefaultDealsApi`, which is registered further down in this same module.
            module.single<DefaultDealsRemoteDataSource> { (DependencyFactory(0))(this, it) as DefaultDealsRemoteDataSource }

            module.single<DefaultDealsInMemoryLocalDataSource> { (ComponentFactory2(0))(this, it) as DefaultDealsInMemoryLocalDataSource }

            module.single<DefaultDealsApi> { (DealsApiFactory(0))(this, it) as DefaultDealsApi }

            module.single<DealRoutesApi> { (DealRoutesFactory(0))(this, it) as DealRoutesApi }
        }

        1 -> {
            val module2 = p1 as Module

            // `DependencyFactory(2)` falls to its else branch, which builds the channel with no
            // dependencies.
            module2.single<DefaultBadgeNotificationChannel> { (DependencyFactory(2))(this, it) as DefaultBadgeNotificationChannel }
        }

        else -> {
            (p1 as SignInWithPhoneModelState).copy(shouldHideUIAndShowLoading = false)
        }
    }
}

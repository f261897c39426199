@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.di5

import org.koin.core.qualifier._q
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

/**
 * Kind 0 registers the deals data-layer singletons and returns Unit. Kind 1 registers the badge
 * notification channel. Any other kind clears isLoading on a sign-in state and returns the copy.
 */
class DradaNixConfig(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val module = p1 as Module
            // Each registration is a root-scope Koin singleton with no qualifier or secondary
            // types, so it resolves only by this exact class. Instances are built on first
            // request, so the order of these calls does not matter for the dependencies between
            // them.
            module.indexPrimaryType(
                SingleInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = _q("_root_"),
                        primaryType = DefaultDealsRemoteDataSource::class,
                        qualifier = null,
                        definition = DependencyFactory(0),
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
            )

            // Built with no scope lookups, only a shared dispatcher.
            module.indexPrimaryType(
                SingleInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = _q("_root_"),
                        primaryType = DefaultDealsInMemoryLocalDataSource::class,
                        qualifier = null,
                        definition = ComponentFactory2(0),
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
            )

            // DefaultDealsApi needs DealRoutesApi, which is registered below.
            module.indexPrimaryType(
                SingleInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = _q("_root_"),
                        primaryType = DefaultDealsApi::class,
                        qualifier = null,
                        definition = DealsApiFactory(0),
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
            )

            // DealRoutesApi depends on the qualified AuthorizedRequester, SwiftlyHttpClient and
            // ErrorHandler, which are not registered here.
            module.indexPrimaryType(
                SingleInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = _q("_root_"),
                        primaryType = DealRoutesApi::class,
                        qualifier = null,
                        definition = DealRoutesFactory(0),
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
            )
        }

        1 -> {
            val module2 = p1 as Module

            // DependencyFactory(2) falls into its else branch and takes no dependencies.
            module2.indexPrimaryType(
                SingleInstanceFactory(
                    beanDefinition = BeanDefinition(
                        scopeQualifier = _q("_root_"),
                        primaryType = DefaultBadgeNotificationChannel::class,
                        qualifier = null,
                        definition = DependencyFactory(2),
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                )
            )
        }

        else -> {
            (p1 as SignInWithPhoneModelState).copy(isLoading = false)
        }
    }
}

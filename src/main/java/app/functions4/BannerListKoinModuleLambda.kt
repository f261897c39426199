/*
 * Maps a single input to a result according to the mode fixed at construction. The registration
 * branch builds Koin bean definitions by hand and indexes them directly into the module, which is
 * why the file suppresses visibility checks and opts into Koin's internal API. It registers two
 * factories, a BaseNavigationRouter under navigationRouterQualifier and an unqualified
 * BannerListViewModel. It then calls set with resourceProvidersQualifier and registers one
 * singleton DefaultBannerListResourceProviderManager.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.functions4

import org.koin.core.qualifier._q
import androidx.compose.ui.text.style.TextDecoration
import app.samples.MapFactories2
import app.samples.BannerModuleSamplesFactory
import app.samples.SwitchableFunction2
import com.caltano.platform.feature.bannerlist.presentation.BannerListViewModel
import com.caltano.platform.feature.bannerlist.presentation.DefaultBannerListResourceProviderManager
import com.caltano.platform.feature.bannerlist.presentation.koin.navigationRouterQualifier
import com.caltano.platform.feature.bannerlist.presentation.koin.resourceProvidersQualifier
import com.caltano.platform.feature.identity.presentation.mirolor.MiroLorModelState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.util.koin.set
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Mode 0 clears isContinueLoading, 1 wraps an int mask in a TextDecoration, and any other value
 * registers the banner list definitions.
 */
internal class BannerListKoinModuleLambda(private val mode: Int) : (Any?) -> Any? {
    /**
     * Each branch casts the argument to the type its mode expects, so passing the wrong type for
     * the mode throws ClassCastException instead of returning null.
     */
    override fun invoke(value: Any?): Any? = when (mode) {
        0 -> (value as MiroLorModelState).copy(isContinueLoading = false)
        1 -> TextDecoration(value as Int)
        else -> {
            val module = value as Module

            // Kind.Factory paired with FactoryInstanceFactory creates a new router on every
            // resolution. Because secondaryTypes is empty, the router can be resolved only as
            // BaseNavigationRouter with navigationRouterQualifier, and "_root_" is the qualifier
            // Koin uses for its root scope.
            val routerDef = BeanDefinition(
                scopeQualifier = _q("_root_"),
                primaryType = BaseNavigationRouter::class,
                qualifier = navigationRouterQualifier,
                definition = SwitchableFunction2(2),
                kind = Kind.Factory,
                secondaryTypes = emptyList(),
            )
            module.indexPrimaryType(FactoryInstanceFactory(routerDef))

            // Has no qualifier, so callers resolve it by the BannerListViewModel type alone.
            val viewModelDef = BeanDefinition(
                scopeQualifier = _q("_root_"),
                primaryType = BannerListViewModel::class,
                qualifier = null,
                definition = MapFactories2(),
                kind = Kind.Factory,
                secondaryTypes = emptyList(),
            )
            module.indexPrimaryType(FactoryInstanceFactory(viewModelDef))

            module.set(resourceProvidersQualifier)

            // Kind.Singleton must be paired with SingleInstanceFactory, so one manager is built on
            // first resolution and shared afterwards. The definition is a bound method reference
            // on a BannerModuleSamplesFactory created once here.
            val managerDef = BeanDefinition(
                scopeQualifier = _q("_root_"),
                primaryType = DefaultBannerListResourceProviderManager::class,
                qualifier = null,
                definition = BannerModuleSamplesFactory(3)::createResourceProviderManager,
                kind = Kind.Singleton,
                secondaryTypes = emptyList(),
            )
            module.indexPrimaryType(SingleInstanceFactory(managerDef))
        }
    }
}

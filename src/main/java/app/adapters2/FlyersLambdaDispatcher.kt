/*
 * Dispatches one of four unrelated single-argument functions, chosen by the index fixed at
 * construction, so one class can stand in for several lambdas. Index 0 tests a view, index 1
 * resets two fields of a login model state, and index 2 fills a Koin module with the flyer
 * feature's handlers, routers and view model factories. Every other index parses a JSON list into
 * stack items. The argument is cast to the type each branch expects, so a caller must pair the
 * index with the matching input or a ClassCastException is thrown.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.adapters2

import org.koin.core.qualifier._q
import android.view.View
import app.lanrarel.select.FlyerFullscreenNavigationRouterFactory
import app.di2.ModuleBinder
import app.flyers5.ViewAllCouponsViewModelFactory
import app.flyers5.ViewAllProductsViewModelFactory
import app.flyers5.FlyerCouponViewModelFactory
import app.flyers5.FlyerCouponsViewModelFactory
import app.flyers5.FlyerProductsViewModelFactory
import app.flyers5.FlyersListViewModelFactory
import app.flyers5.FullscreenFlyerViewModelFactory
import app.flyers5.SwiftlyFlyerScreenViewModelFactory
import app.modules.appModuleLambda
import com.caltano.platform.di.flyerFullscreenNavigationRouter
import com.caltano.platform.di.flyersNavigationRouter
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.di.tordaTecHandler
import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel.OIDCModelState
import com.caltano.platform.flyers.presentation.allcoupons.ViewAllCouponsViewModel
import com.caltano.platform.flyers.presentation.allproducts.ViewAllProductsViewModel
import com.caltano.platform.flyers.presentation.coupon.FlyerCouponViewModel
import com.caltano.platform.flyers.presentation.details.FlyerCouponsViewModel
import com.caltano.platform.flyers.presentation.details.FlyerProductsViewModel
import com.caltano.platform.flyers.presentation.details.SwiftlyFlyerScreenViewModel
import com.caltano.platform.flyers.presentation.fullscreen.FullscreenFlyerViewModel
import com.caltano.platform.flyers.presentation.koin.FlyerFullscreenContextHandlerDefinition
import com.caltano.platform.flyers.presentation.koin.FlyerFullscreenLinkHandlerDefinition
import com.caltano.platform.flyers.presentation.koin.WeeklyAdsContextHandlerDefinition
import com.caltano.platform.flyers.presentation.list.FlyersListViewModel
import com.caltano.platform.flyers.presentation.navigation.FlyerFullscreenNavigationContextHandler
import com.caltano.platform.flyers.presentation.navigation.FlyerFullscreenTordaTecHandler
import com.caltano.platform.flyers.presentation.navigation.WeeklyAdsNavigationContextHandler
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.urbanairship.android.layout.info.StackItemInfo
import com.urbanairship.android.layout.view.MediaView
import com.urbanairship.android.layout.view.WebViewView
import com.urbanairship.json.JsonValue
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import kotlin.reflect.KClass

/**
 * The index never changes after construction, so each instance always runs the same branch of
 * invoke.
 */
class FlyersLambdaDispatcher(val index: Int) : Function1<Any?, Any?> {

    /**
     * Returns a Boolean, the copied state, Unit, or a list or null, depending on the index.
     */
    override fun invoke(it: Any?): Any? {
        return when (index) {
            0 -> {
                val view = it as View
                // True only for a clickable MediaView or WebViewView; any other view, clickable or
                // not, gives false.
                view.isClickable && (view is MediaView || view is WebViewView)
            }
            1 -> {
                // Arguments go to copy by position, so their order must match the constructor's
                // property order; reordering the state's properties would silently shift values
                // into the wrong fields.
                val state = it as OIDCModelState
                // Only the second and eighth properties are replaced; the rest keep their values.
                state.copy(
                    state.component1(),
                    null,
                    state.component3(),
                    state.component4(),
                    state.component5(),
                    state.component6(),
                    state.component7(),
                    false,
                    state.component9()
                )
            }
            // Registers three singleton handlers first, then two qualified routers, then eight
            // unqualified view model factories.
            2 -> {
                val module = it as Module
                // Koin's root scope qualifier, shared by every definition below so they all belong
                // to the root scope rather than a named scope.
                val scopeQualifier = _q("_root_")
                // Declares no secondary types; the same empty list is shared by every definition
                // here.
                val secondaryTypes = emptyList<KClass<*>>()

                // Singletons that are also collected into qualified sets.
                val contextHandlerFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier, FlyerFullscreenNavigationContextHandler::class, null,
                        FlyerFullscreenContextHandlerDefinition(navigationContextHandlers), Kind.Singleton, secondaryTypes
                    )
                )
                // Each handler is registered through ModuleBinder with the same argument pattern,
                // the factory twice and the module twice, unlike the routers and view models
                // below.
                ModuleBinder.registerSingle(module, contextHandlerFactory, contextHandlerFactory, module, "module")

                // Singleton kind means Koin creates this handler once and returns the same
                // instance on later lookups.
                val tordaTecHandlerFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier, FlyerFullscreenTordaTecHandler::class, null,
                        FlyerFullscreenLinkHandlerDefinition(tordaTecHandler), Kind.Singleton, secondaryTypes
                    )
                )
                // Added to the tordaTecHandler set, not navigationContextHandlers like the
                // other two handlers.
                ModuleBinder.registerSingle(module, tordaTecHandlerFactory, tordaTecHandlerFactory, module, "module")

                val weeklyAdsHandlerFactory = SingleInstanceFactory(
                    BeanDefinition(
                        scopeQualifier, WeeklyAdsNavigationContextHandler::class, null,
                        WeeklyAdsContextHandlerDefinition(navigationContextHandlers), Kind.Singleton, secondaryTypes
                    )
                )
                ModuleBinder.registerSingle(module, weeklyAdsHandlerFactory, weeklyAdsHandlerFactory, module, "module")

                // Both routers share the BaseNavigationRouter type, so the flyersNavigationRouter
                // and flyerFullscreenNavigationRouter qualifiers are what keep their index keys
                // apart; dropping either would make the two definitions collide on one key.
                val flyersRouterFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier, BaseNavigationRouter::class, flyersNavigationRouter,
                        ::appModuleLambda, Kind.Factory, secondaryTypes
                    )
                )
                // indexPrimaryType adds the factory to the module's mapping under a key built from
                // type, qualifier and scope qualifier; factory kind means a new instance on every
                // resolution.
                module.indexPrimaryType(flyersRouterFactory)

                val fullscreenRouterFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier, BaseNavigationRouter::class, flyerFullscreenNavigationRouter,
                        FlyerFullscreenNavigationRouterFactory(), Kind.Factory, secondaryTypes
                    )
                )
                module.indexPrimaryType(fullscreenRouterFactory)

                // The view model definitions below have no qualifier, so each class may be
                // registered only once here; a second unqualified definition of the same class
                // would share its key.
                val flyersListFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier, FlyersListViewModel::class, null,
                        FlyersListViewModelFactory(), Kind.Factory, secondaryTypes
                    )
                )
                module.indexPrimaryType(flyersListFactory)

                val allProductsFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier, ViewAllProductsViewModel::class, null,
                        ViewAllProductsViewModelFactory(), Kind.Factory, secondaryTypes
                    )
                )
                module.indexPrimaryType(allProductsFactory)

                val allCouponsFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier, ViewAllCouponsViewModel::class, null,
                        ViewAllCouponsViewModelFactory(), Kind.Factory, secondaryTypes
                    )
                )
                module.indexPrimaryType(allCouponsFactory)

                val flyerScreenFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier, SwiftlyFlyerScreenViewModel::class, null,
                        SwiftlyFlyerScreenViewModelFactory(), Kind.Factory, secondaryTypes
                    )
                )
                module.indexPrimaryType(flyerScreenFactory)

                val flyerCouponsFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier, FlyerCouponsViewModel::class, null,
                        FlyerCouponsViewModelFactory(), Kind.Factory, secondaryTypes
                    )
                )
                module.indexPrimaryType(flyerCouponsFactory)

                val flyerProductsFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier, FlyerProductsViewModel::class, null,
                        FlyerProductsViewModelFactory(), Kind.Factory, secondaryTypes
                    )
                )
                module.indexPrimaryType(flyerProductsFactory)

                val flyerCouponFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier, FlyerCouponViewModel::class, null,
                        FlyerCouponViewModelFactory(), Kind.Factory, secondaryTypes
                    )
                )
                module.indexPrimaryType(flyerCouponFactory)

                val fullscreenFlyerFactory = FactoryInstanceFactory(
                    BeanDefinition(
                        scopeQualifier, FullscreenFlyerViewModel::class, null,
                        FullscreenFlyerViewModelFactory(), Kind.Factory, secondaryTypes
                    )
                )
                module.indexPrimaryType(fullscreenFlyerFactory)

                // Returns Unit since this branch only mutates the module.
                Unit
            }
            else -> {
                // Reached for every index other than 0, 1 and 2, not just 3.
                val json = it as JsonValue
                // Each element is parsed with StackItemInfo.fromJson; when json.list is null the
                // safe call returns null rather than an empty list, and an empty list maps to an
                // empty list.
                json.list?.map { item -> StackItemInfo.fromJson(item) }
            }
        }
    }
}

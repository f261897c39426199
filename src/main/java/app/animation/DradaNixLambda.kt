/*
 * Dispatches on id among unrelated jobs: turning an IntOffset into a two-component animation
 * vector, emptying the product card list of an OnSaleForYouModelState, and filling a Koin Module
 * with the deals screen definitions. Id 3 and every other id only cast their argument to Boolean
 * and return Unit, so a wrong argument type throws ClassCastException. Callers must know which id
 * they built, because the result is a vector, a state or Unit depending on the branch.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import org.koin.core.qualifier._q
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntOffset
import app.deals.di.DealsDefinitions
import app.deals.di.DealsHomeAndSettingsFactory
import app.deals.di.DealsHomeDefinitions
import app.deals.di.RestrictedDealsNavigationDefinitions
import app.di.dealslist.DealDetailsKoinModule
import app.di.dealslist.DealsListKoinModule
import app.di.dealsrestricted.DealsRestrictedKoinModule
import app.di2.ModuleBinder
import com.caltano.platform.di.homeDealsNavigationRouter
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.di.restrictedDealsNavigationRouter
import com.caltano.platform.feature.deals.presentation.categoryselection.DealsCategoriesViewModel
import com.caltano.platform.feature.deals.presentation.dealdetails.DealDetailsViewModel
import com.caltano.platform.feature.deals.presentation.dealslist.DealsListViewModel
import com.caltano.platform.feature.deals.presentation.home.DealsHomeViewModel
import com.caltano.platform.feature.deals.presentation.koin.HomeDealsHandlerFactory
import com.caltano.platform.feature.deals.presentation.navigation.HomeDealsNavigationContextHandler
import com.caltano.platform.feature.deals.presentation.restricted.DealsHomeRestrictedViewModel
import com.caltano.platform.feature.products.presentation.onsaleforyou.OnSaleForYouModelState
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * The only state is id, and invoke reads nothing else, so instances with the same id behave
 * identically and can be shared.
 */
class DradaNixLambda(val id: Int) : Function1<Any?, Any?> {
    override fun invoke(it: Any?) =
        when (id) {
            // Integer pixel coordinates become Floats one by one, e.g. IntOffset(3, -4) gives
            // AnimationVector2D(3.0, -4.0).
            0 -> (it as IntOffset).let { offset -> AnimationVector2D(offset.x.toFloat(), offset.y.toFloat()) }
            // Builds a copy through copy with vProductCardViewStates set to an empty list, leaving
            // the other properties at their copied values.
            1 -> (it as OnSaleForYouModelState).copy(vProductCardViewStates = emptyList())
            2 -> {
                // Registers the deals view models, navigation routers and the navigation context handler.
                (it as Module).apply {
                    // Every definition below uses this one qualifier, which Koin uses for its root
                    // scope, so they all belong to the root scope and not to a named scope.
                    val rootQualifier = _q("_root_")
                    // indexPrimaryType stores the factory under its primary type, qualifier and
                    // scope. Kind.Factory means each resolution builds a new DealsHomeViewModel,
                    // and the empty list means no secondary types can resolve it.
                    indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(
                                rootQualifier,
                                DealsHomeViewModel::class,
                                null,
                                DealsHomeAndSettingsFactory(0),
                                Kind.Factory,
                                emptyList(),
                            ),
                        ),
                    )
                    // The restricted home view model follows the same pattern: a factory, unnamed,
                    // with no secondary types.
                    indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(
                                rootQualifier,
                                DealsHomeRestrictedViewModel::class,
                                null,
                                DealsRestrictedKoinModule(1, 0.toByte()),
                                Kind.Factory,
                                emptyList(),
                            ),
                        ),
                    )
                    indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(
                                rootQualifier,
                                DealsCategoriesViewModel::class,
                                null,
                                DealsDefinitions(0),
                                Kind.Factory,
                                emptyList(),
                            ),
                        ),
                    )
                    indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(
                                rootQualifier,
                                DealsListViewModel::class,
                                null,
                                DealsListKoinModule(1),
                                Kind.Factory,
                                emptyList(),
                            ),
                        ),
                    )
                    indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(
                                rootQualifier,
                                DealDetailsViewModel::class,
                                null,
                                DealDetailsKoinModule(1),
                                Kind.Factory,
                                emptyList(),
                            ),
                        ),
                    )
                    // Both router entries share the primary type BaseNavigationRouter, so their
                    // distinct name qualifiers are what keep them under separate index keys.
                    // Without restrictedDealsNavigationRouter and homeDealsNavigationRouter they
                    // would compete for one slot.
                    indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(
                                rootQualifier,
                                BaseNavigationRouter::class,
                                restrictedDealsNavigationRouter,
                                RestrictedDealsNavigationDefinitions(0),
                                Kind.Factory,
                                emptyList(),
                            ),
                        ),
                    )
                    // Resolving BaseNavigationRouter with the homeDealsNavigationRouter qualifier
                    // picks this factory instead of the restricted one.
                    indexPrimaryType(
                        FactoryInstanceFactory(
                            BeanDefinition(
                                rootQualifier,
                                BaseNavigationRouter::class,
                                homeDealsNavigationRouter,
                                DealsHomeDefinitions(0),
                                Kind.Factory,
                                emptyList(),
                            ),
                        ),
                    )
                    // Unlike the factories above, this is a singleton, built once on first
                    // resolution and then reused. The definition is cast to Definition<Any> so
                    // that it matches the Any-typed BeanDefinition and SingleInstanceFactory.
                    val contextHandlerFactory =
                        SingleInstanceFactory<Any>(
                            BeanDefinition<Any>(
                                rootQualifier,
                                HomeDealsNavigationContextHandler::class,
                                null,
                                HomeDealsHandlerFactory(navigationContextHandlers) as Definition<Any>,
                                Kind.Singleton,
                                emptyList(),
                            ),
                        )
                    // The singleton goes through ModuleBinder.registerSingle rather than a direct
                    // indexPrimaryType call, with the factory and the module each passed twice
                    // along with the label "module".
                    ModuleBinder.registerSingle(
                        this,
                        contextHandlerFactory,
                        contextHandlerFactory,
                        this,
                        "module",
                    )
                }
                // apply returns the module, so this explicit Unit makes the branch result Unit,
                // like the other side-effect branches.
                Unit
            }
            3 -> {
                // The cast is the branch's only effect: a Boolean passes and Unit is returned,
                // while anything else throws ClassCastException.
                it as Boolean
                Unit
            }
            else -> {
                it as Boolean
                Unit
            }
        }
}

/*
 * Registers the home feature's Koin definitions into the module passed to invoke. These are a
 * per-lookup HomePageViewModel, a per-lookup home router, a singleton authorized-flow event, and
 * entries for the navigation context handler and link handler sets. The file-level opt-in and
 * suppressions let it call Koin's internal indexPrimaryType and _q directly. Each BeanDefinition
 * is wrapped in a factory or single instance holder by hand.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.presentation

import org.koin.core.qualifier._q

import app.di.definitions4.BriveTecDefinitions
import app.di.definitions4.HomePageDefinitions
import app.di.definitions4.HomeRouterDefinitions
import com.caltano.platform.di.authorizedFlowStartEvent
import com.caltano.platform.di.accountSettingsNavigationRouter
import com.caltano.platform.di.authNavigationRouter
import com.caltano.platform.di.briveTecPageNavigationRouter
import com.caltano.platform.di.flyersNavigationRouter
import com.caltano.platform.di.homeNavigationRouter
import com.caltano.platform.di.inboxNavigationRouter
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.di.tordaTecHandler
import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsTordaTecHandler
import com.caltano.platform.feature.identity.presentation.navigation.AuthTordaTecHandler
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.ui.home.HomePageViewModel
import com.caltano.platform.util.koin.intoSetSingle
import com.caltano.platform.ui.home.navigation.BriveTecPageTordaTecHandler
import com.caltano.platform.ui.loyalty.wallet.navigation.WalletNavigationContextHandler
import com.caltano.platform.ui.home.navigation.FlyersTordaTecHandler
import com.caltano.platform.ui.home.navigation.HomeNavigationContextHandler
import com.caltano.platform.ui.home.navigation.HomeTordaTecHandler
import com.caltano.platform.ui.home.navigation.InboxTordaTecHandler
import kotlin.Unit
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

public class HomePresentationKoinModule : Function1<Module, Unit> {
  public override fun invoke(module: Module) {
    // The cast lets the definitions object act as Koin's scope-and-parameters lambda. The root
    // scope qualifier and null qualifier key the view model by type alone, and Kind.Factory builds
    // a fresh one per lookup.
    val definition = HomePageDefinitions(2, 0) as Definition<HomePageViewModel>
    module.indexPrimaryType(BeanDefinition(_q("_root_"), HomePageViewModel::class, null,
        definition, Kind.Factory, emptyList()).let(::FactoryInstanceFactory))
    // Qualified by homeNavigationRouter and kept as a factory, so every get with that qualifier,
    // including the home handlers' router blocks, receives a new router.
    val definition_2 = HomeRouterDefinitions(3) as Definition<BaseNavigationRouter>
    module.indexPrimaryType(BeanDefinition(_q("_root_"), BaseNavigationRouter::class,
        homeNavigationRouter, definition_2, Kind.Factory, emptyList()).let(::FactoryInstanceFactory))
    // Singleton under authorizedFlowStartEvent. NavigationContextSwitcherFactory requests
    // ExternalEvent with this qualifier, so the switcher and any other consumer receive the same
    // instance.
    val definition_3 = BriveTecDefinitions(3) as Definition<ExternalEvent>
    module.indexPrimaryType(BeanDefinition(_q("_root_"), ExternalEvent::class,
        authorizedFlowStartEvent, definition_3, Kind.Singleton, emptyList()).let(::SingleInstanceFactory))
    // Singletons contributed to the navigation context handler and routing link handler sets
    // Goes under navigationContextHandlers, the set NavigationContextHandlerManagerFactory
    // passes to its manager.
    // The wallet's handler joins the set first: an event that both take (a rebate's details, as
    // the wallet's link handler gives it) opens the wallet, whatever order Koin creates them in.
    module.intoSetSingle(navigationContextHandlers) { get<WalletNavigationContextHandler>(); HomeNavigationContextHandler { get<BaseNavigationRouter>(homeNavigationRouter) } }
    // This and the next five handlers share the tordaTecHandler qualifier.
    // TordaTecNavigationRouterFactory hands that set to the router, so dropping one
    // registration removes that link handling.
    module.intoSetSingle(tordaTecHandler) { HomeTordaTecHandler { get<BaseNavigationRouter>(homeNavigationRouter) } }
    // The router lookup sits in the inner block, so it runs when that block is called rather than
    // when Koin first creates the handler singleton.
    module.intoSetSingle(tordaTecHandler) { BriveTecPageTordaTecHandler { get<BaseNavigationRouter>(briveTecPageNavigationRouter) } }
    // Each handler pairs with its own router qualifier. Pointing a handler at the wrong qualifier
    // would send its links to another feature's router.
    module.intoSetSingle(tordaTecHandler) { FlyersTordaTecHandler { get<BaseNavigationRouter>(flyersNavigationRouter) } }
    module.intoSetSingle(tordaTecHandler) { InboxTordaTecHandler { get<BaseNavigationRouter>(inboxNavigationRouter) } }
    // The account settings and auth handlers come from the identity feature packages but join the
    // same tordaTecHandler set as the home handlers.
    module.intoSetSingle(tordaTecHandler) { AccountSettingsTordaTecHandler { get<BaseNavigationRouter>(accountSettingsNavigationRouter) } }
    // Auth links resolve the router qualified as authNavigationRouter each time the inner block
    // runs.
    module.intoSetSingle(tordaTecHandler) { AuthTordaTecHandler { get<BaseNavigationRouter>(authNavigationRouter) } }
  }
}

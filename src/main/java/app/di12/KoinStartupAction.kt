/*
 * Loads the app's whole Koin dependency graph in one step and then publishes the resulting
 * container on AndroidSwiftlySdk. KoinStartupAction is itself a (KoinApplication) -> Unit, so the
 * caller passes the application to invoke. Invoke sets Koin's print logger to INFO, builds one
 * list of modules and hands it to application.modules. The list mixes ready Module values,
 * declaration functions wrapped by the private module() helper, and a few inline
 * org.koin.dsl.module blocks with their own single, factory and viewModel definitions. Several
 * entries first build a provider from AndroidSwiftlySdk's native SDK handles or from the two
 * configuration objects, and only after every module is loaded does invoke store application.koin
 * and set the SDK's initialized flag.
 */
package app.di12

import ageverification.AgeVerificationModuleLambda
import app.deferred.bl.AgeVerificationModuleLambda as AgeVerificationViewModelModuleLambda
import app.deferred.bl.OtpViewModelFactory
import com.caltano.platform.domain.storelocator.CurrentLocationInteractor
import app.deferred.bl.AppModuleDefinition
import di.shopping.AddressModuleDefinition
import app.samples.anonymousStoreModule
import app.suppliers2.AppConfigKoinModule
import app.koin.modules.appInstallIdModule
import app.koin.modules.navigationContextModule
import app.di.modules4.AppModuleLambda
import app.di2.KoinModuleLambda as AppSharedKoinModuleLambda
import app.koin.auth.AuthInteractorModule
import app.samples.bannerListInteractorModule
import app.functions4.BannerListModuleLambda
import app.di.brivetec.briveTecPageModule
import app.cart.di.CartModuleDefinition
import app.ui.actions.FlagOffOrCartModuleFunction
import app.cart.koin.CartPresentationModuleFunction
import app.cart.koin2.CartNavigationKoinModule
import app.state.reducers.CartResetAndFlyersModule
import app.cashback5.cashbackKoinModule
import app.cashback2.cashbackLoyaltyModule
import app.di.componentlibrary.accountSettingsModule
import app.di.componentlibrary.componentLibraryAccountDetailsDefinitions
import app.di.componentlibrary.componentLibraryAndRelatedModule
import app.di.componentlibrary.componentLibraryLanraRioDefinition
import app.di.componentlibrary.componentLibraryLoginAndNavigationDefinitions
import app.di.componentlibrary.lanraRioDemoModule
import app.preview.ComposeAndKoinLambda
import app.consent.ConsentModuleFunction
import app.cashback2.FederatedContentFunction
import app.di6.ScreenContentLambda
import app.di.modules.ContentModuleFunction
import app.coupons2.CouponMappingLambda
import app.cashback3.CurrentStoreModuleBuilder
import app.dradanix.DealsKoinModuleFunction
import app.di5.DradaNixConfig
import app.di9.DradaNixInitializer
import debugmenu.koin.DebugMenuKoinModule
import app.deferred.bl.UsersCurrentStoreModuleDefinition
import app.di.factories.categoryMenuComponentModule
import app.di.factories.interactiveContentComponentModule
import app.di.factories.productCarouselComponentModule
import app.di.factories.productComponentModule
import app.di.factories.searchHistoryComponentModule
import app.deferred.bj.MultiActionLambda
import app.deferred.bj.SearchModuleLambda
import app.functions4.BannerListKoinModuleLambda
import app.functions.ComponentLibraryKoinModuleFunction
import app.functions.ConsentModuleLambda3
import app.functions.DispatchFunction
import app.functions.HomePageDispatcher
import app.functions.LocationModuleSetup
import app.functions.ShoppingListModule
import app.webview.webViewKoinModule
import app.di.modules2.ForceUpdateModuleAndDeleteAccountReducer
import app.di10.DependencyLambda
import app.di6.dispatcherAndValidatorModule
import app.shoppinglist.di.shoppingListFeaturesModule
import app.shoppinglist.di.shoppingListPlatformModule
import app.functions.KoinModuleLambdas
import telemetry2.SwiftlyEventLambda
import app.navigation.deferred.briveTecModuleDefinitions
import app.screens.FeatureLambdaDispatcher
import app.animation.DealsKoinModuleLambda
import app.priretix.navigation.DealsListDispatchLambda
import app.animation.DradaNixLambda
import app.samples.SampleScreenModule
import app.animation.PermissionsModuleLambda
import app.animation.NavigationTrackingModuleLambda
import app.adapters2.FlyersLambdaDispatcher
import app.adapters2.TordaTecToolLambda
import app.koin.definitions.ModuleLambda
import app.koin.definitions.PrireTixContent
import app.layout2.ForceUpdateModuleLambda
import priretix.state.PrireTixModuleLambda
import app.koin.fulfillment.PrireTixKoinModule
import app.flyers4.HomeNavigationLambda
import home.navigation.koin.HomeNavigationKoinModule
import app.presentation.HomePresentationKoinModule
import app.identity.koin.IdentityKoinModuleLambda
import app.di.definitions2.IdentityViewModelModule
import app.inbox.di.InboxComposeModuleInit
import app.lambdas4.InboxModuleLambda
import app.inbox.internal.InboxSwitchFunction
import app.inbox.di2.MessagesViewModelFactory
import app.di.modules4.ServiceFactoryLambda
import com.caltano.platform.feature.inbox.presentation.details.DefaultMessageDetailsViewModel
import app.codeverification.updates.CodeVerificationResetOrKoinModule
import app.codeverification.updates.DebugMenuKoinLambda
import koinmodules.ModuleLambda as KoinModuleInit
import app.koin.modules2.KoinModuleInitializer
import app.lambdas2.KoinModuleLambda
import app.lambdas.AppKoinModuleLambda
import app.calrenia.notificationsModule
import app.cashback.mapping.LoyaltyModuleLambda
import app.di.definitions4.LoyaltyDataKoinModule
import app.di.definitions4.TaxonomyInteractorDefinition
import app.di.definitions.componentLibraryKoinModule
import app.di.definitions.loyaltyKoinModule
import loyalty.koin.NavigationHandlerModule
import app.loyalty.di.supportNearbyStoresDi
import app.callbacks3.AgeVerificationModuleDefinition
import app.callbacks3.AnalyticsModuleDefinition
import app.shoppinglist.di.shopperAccountDataModule
import state.reducers.MultiActionReducer
import app.di.factories.MultiModuleLambda
import app.sdk.AppDependencyLambda
import app.di.navigationModule
import app.lambdas4.NavigationModuleLambda
import order.koin.OrderNavigationModuleLambda
import rebates.functions.OrderPresentationKoinModuleInitializer
import app.loyalty.phone.PhoneValroVanLambda
import app.platformnavigation.PlatformNavigationModuleLambda
import app.cashback2.AppConfigFunction
import app.animation.AuthKoinModuleLambda
import app.lazy.dispatch.AdActivityBindings
import app.lazy.dispatch.CashbackInteractorBindings
import app.lazy.dispatch.NavigationReceiptBindings
import com.caltano.platform.presentation.ads.AndroidInterstitialAdViewModel
import com.caltano.platform.presentation.ads.navigation.InterstitialAdNavigationRouter
import com.caltano.platform.presentation.ads.navigation.InterstitialAdNavigationStartEvent
import org.koin.core.module.dsl.viewModel
import app.navigation6.NavigationContextHandlerManagerFactory
import app.navigation6.NavigationContextSwitcherFactory
import app.navigation6.TordaTecNavigationRouterFactory
import com.caltano.platform.navigation.DeeplinkMatcher
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.navigation.NavigationContextHandlerManager
import app.samples.FlyersDemoHandler
import app.samples.ModuleBuilderLambda
import app.samples.IdentityLambdaDispatcher
import app.samples.forceUpdateModuleDeclaration
import app.ui.screens.ProductsKoinLambda
import app.loyalty2.ProductsDiFunction
import koinmodules.productsModule
import app.reducers.LanraRioModuleLambda
import app.config.di.remoteConfigKoinModule
import app.shoppinglist.state.HomePageModuleSetup
import app.shoppinglist.state.AdsAndBrandModuleSetup
import app.di.modules3.KoinModuleAndStateLambda
import app.callbacks2.SampleModuleLambda
import app.callbacks2.StoreDetailKoinModule
import app.koin.modules3.ScanPresentationKoinModule
import app.koin.modules3.ScanViewModelRegistrar
import framework.scan.koin.ScanKoinModule
import scanner.ScannerCartLambda
import app.function.dispatch.SelectorFunction
import app.priretix.navigation.LocationPermissionModuleLambda
import app.di6.preferencesModule
import app.priretix.navigation.PreviousWordDispatchLambda
import app.priretix.navigation.ProviderSetupFunction
import app.priretix.navigation.SettingsSetupFunction
import app.priretix.navigation.TelemetrySetupFunction
import app.brivetec.lambdas.NavModuleConfig
import app.brivetec.lambdas.ShopperAdsModuleLambda
import app.di3.ShopperAddressModuleLambda
import app.automation2.ShoppingListModuleLambda
import app.shoppinglist2.ShoppingListModuleInit
import shoppinglist.koin.ShoppingListKoinModule
import app.shoppinglist.di.shoppingListModule
import di.startup.StartupActionHandler
import inbox.inboxModule
import app.callbacks5.FlyersKoinModuleConfigurer
import app.callbacks5.BraleVoModule
import app.callbacks5.StoreModule
import app.deferred.bj.KoinModuleLambda as TruncatedAddListLoggerOrModuleSetup
import app.di4.StoreModuleLambda
import app.compose.lazy.SwitchedActionFunction
import app.di7.telemetryModuleDefinition
import app.ui.lazy2.ModuleOrStateFunction1
import app.functions.WebViewModuleSetup
import app.webview.di.WebViewModuleLambda
import app.xandr.XandrKoinModule
import com.caltano.platform.app.CommonAppSharedKoinModuleProvider
import com.caltano.platform.app.sdk.AndroidSwiftlySdk
import com.caltano.platform.data.telemetry.koin.AndroidTelemetryDataKoinModuleProvider
import com.caltano.platform.feature.consentmanagement.koin.AndroidConsentManagementKoinModuleProvider
import com.caltano.platform.feature.inbox.koin.CommonInboxKoinModuleProvider
import com.caltano.platform.feature.routinglinktool.AndroidTordaTecToolPresentationKoinModuleProvider
import com.caltano.platform.framework.config.AmplitudeSdkConfig
import com.caltano.platform.framework.config.AppsFlyerConfig
import com.caltano.platform.framework.config.PostHogSdkConfig
import com.caltano.platform.framework.config.EmbraceSdkConfig
import com.caltano.platform.framework.config.NewRelicSdkConfig
import com.caltano.platform.telemetry.external.AmplitudeNativeSdk
import com.caltano.platform.telemetry.external.AppsFlyerNativeSdk
import com.caltano.platform.telemetry.external.PostHogNativeSdk
import com.caltano.platform.telemetry.external.EmbraceNativeSdk
import com.caltano.platform.telemetry.external.NewRelicNativeSdk
import com.caltano.platform.framework.config.AppConfiguration
import com.caltano.platform.framework.config.CommonDomainConfigKoinModuleProvider
import com.caltano.platform.framework.config.InternalConfiguration
import com.caltano.platform.framework.net.koin.AndroidFrameworkNetKoinModuleProvider
import com.caltano.platform.navigation.koin.PlatformNavigationKoinModuleProvider
import com.caltano.platform.telemetry.di.CommonTelemetryKoinModuleProvider
import com.caltano.platform.ui.loyalty.koin.AndroidLoyaltyPresentationKoinModuleProvider
import com.caltano.platform.xandr.di.AndroidXandrKoinModuleProvider
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import com.caltano.platform.di.navigationContextHandlers
import com.caltano.platform.di.tordaTecHandler
import com.caltano.platform.util.koin.set
import com.caltano.platform.feature.identity.compose.koin.identityComposeKoinModule

/**
 * Both configuration objects are fixed at construction. Inside invoke, appConfiguration gives
 * isInternalBuild and both objects go into CommonDomainConfigKoinModuleProvider. The class-wide
 * suppression covers the generic function-type casts of the SDK providers in invoke.
 */
@Suppress("UNCHECKED_CAST")
class KoinStartupAction(
    val appConfiguration: AppConfiguration,
    val internalConfiguration: InternalConfiguration,
) : (KoinApplication) -> Unit {
    /**
     * Each call runs every provider constructor and module() call below again, so it builds a
     * fresh set of Module objects, loads them and then reassigns the two AndroidSwiftlySdk fields.
     */
    override fun invoke(application: KoinApplication) {
        // Read but not used to pick the logger level.
        appConfiguration.packageConfiguration.isInternalBuild
        // Koin's print logger writes to standard output. At INFO it shows information, warning and
        // error messages but not debug ones, and this level is the same on internal and other
        // builds.
        application.printLogger(Level.INFO)

        // Read once, before the list is built, and captured by
        // PlatformNavigationKoinModuleProvider below. The navigation modules get whatever the SDK
        // object holds at this moment.
        val navigationConfiguration = AndroidSwiftlySdk.navigationConfiguration

        // buildList runs its whole block first and only then does modules() receive the finished
        // list. An exception from any provider or declaration below therefore stops startup before
        // Koin loads anything and before the SDK fields at the end are set. The list order is the
        // order in which the modules reach Koin.
        application.modules(
            buildList<Module> {
                // Entries added without the module() wrapper are already Module values, returned
                // by a call or held in a property. Entries wrapped in module() are declaration
                // functions that run on a new Module.
                add(dispatcherAndValidatorModule())
                // This module() is the private helper at the end of the class, not Koin's. It
                // casts the declaration object to Module.() -> Unit, and Koin's module() calls
                // that declaration straight away, so its definitions are registered while this
                // list is being built.
                add(module(moduleDeclaration = AppKoinModuleLambda(3)))
                add(module(moduleDeclaration = AppModuleLambda(0)))

                // The SDK's user agent provider goes into the networking provider, which only the
                // declaration on the next line takes.
                val frameworkNetProvider = AndroidFrameworkNetKoinModuleProvider(AndroidSwiftlySdk.userAgentProvider)
                add(module(moduleDeclaration = AppDependencyLambda(frameworkNetProvider, 1)))
                add(module(moduleDeclaration = PreviousWordDispatchLambda(2)))

                // Built from the navigation configuration read before the list, and used only by
                // the declaration on the next line.
                val platformNavigationProvider = PlatformNavigationKoinModuleProvider(navigationConfiguration)
                add(module(moduleDeclaration = PlatformNavigationModuleLambda(platformNavigationProvider, 1)))
                // The navigation core that the routers and view models take: the context handler
                // manager, the context switcher, the deeplink matcher and the routing link router,
                // with the handler sets that the feature modules fill and these two read
                add(org.koin.dsl.module {
                    set(navigationContextHandlers)
                    set(tordaTecHandler)
                    // Inside single, this is the Koin scope and it is the parameters of the get
                    // call. The factory object is called with both and its result is cast, which
                    // also sets the type the definition is registered under. A single's lambda
                    // runs at its first resolution, so a result of another type fails there with a
                    // ClassCastException, not at startup.
                    single { NavigationContextHandlerManagerFactory()(this, it) as NavigationContextHandlerManager }
                    // Registered under the concrete DefaultNavigationContextSwitcher type, because
                    // the cast fixes the definition's type. A lookup must ask for that type to
                    // find it.
                    single { NavigationContextSwitcherFactory()(this, it) as DefaultNavigationContextSwitcher }
                    // Needs nothing from the container, so it is built with its no-argument
                    // constructor the first time it is asked for and shared after that.
                    single { DeeplinkMatcher() }
                    // As in the two lines above, a new factory object is made inside the lambda,
                    // which for a single runs at most once per container.
                    single { TordaTecNavigationRouterFactory()(this, it) as DefaultTordaTecNavigationRouter }
                })
                // navigationModule and identityComposeKoinModule are ready Module properties,
                // added as they are.
                add(navigationModule)
                add(identityComposeKoinModule)
                // The screen navigation tracker and the session context interactor, which the
                // routers and view models take and no other line registers.
                add(module(moduleDeclaration = NavigationTrackingModuleLambda(1)))
                add(module(moduleDeclaration = SampleModuleLambda(1)))
                add(remoteConfigKoinModule)

                // This is the only place invoke passes both configuration objects on, so domain
                // configuration comes from the values given to the constructor.
                val domainConfigProvider = CommonDomainConfigKoinModuleProvider(appConfiguration, internalConfiguration)
                add(module(moduleDeclaration = AppConfigKoinModule(domainConfigProvider)))

                // Bundles the SDK's places provider, Firebase SDK and Firebase remote config
                // source into one provider for the shared app declaration on the next line.
                val appSharedProvider =
                    CommonAppSharedKoinModuleProvider(
                        AndroidSwiftlySdk.googlePlacesNativeSdkProvider,
                        AndroidSwiftlySdk.firebaseNativeSdk,
                        AndroidSwiftlySdk.firebaseRemoteConfigSource,
                    )
                add(module(moduleDeclaration = AppSharedKoinModuleLambda(appSharedProvider, 0)))

                // A no-argument provider, used only by the telemetry setup declaration on the next
                // line.
                val telemetryDataProvider = AndroidTelemetryDataKoinModuleProvider()
                add(module(moduleDeclaration = TelemetrySetupFunction(telemetryDataProvider, 1)))
                add(module(moduleDeclaration = ProviderSetupFunction(1)))

                // Each provider is cast to a nullable function type, so a null SDK handle passes
                // through as null. Function type arguments are erased at runtime, so the cast only
                // checks that a non-null value is a one-argument function. A value with other
                // parameter or result types fails later, when the provider calls it. The Firebase
                // analytics and experiment SDKs go in without a cast.
                val telemetryProvider =
                    CommonTelemetryKoinModuleProvider(
                        AndroidSwiftlySdk.newRelicNativeSdkProvider as ((NewRelicSdkConfig) -> NewRelicNativeSdk)?,
                        AndroidSwiftlySdk.embraceNativeSdkProvider as ((EmbraceSdkConfig) -> EmbraceNativeSdk)?,
                        AndroidSwiftlySdk.amplitudeNativeSdkProvider as ((AmplitudeSdkConfig) -> AmplitudeNativeSdk)?,
                        AndroidSwiftlySdk.postHogNativeSdkProvider as ((PostHogSdkConfig) -> PostHogNativeSdk)?,
                        AndroidSwiftlySdk.firebaseAnalyticsNativeSdk,
                        AndroidSwiftlySdk.appsFlyerNativeSdkProvider as ((AppsFlyerConfig) -> AppsFlyerNativeSdk)?,
                        AndroidSwiftlySdk.amplitudeExperimentNativeSdk,
                    )
                // telemetryModuleDefinition builds its Module from the provider directly, so it is
                // added without the module() wrapper.
                add(telemetryModuleDefinition(telemetryProvider))

                add(module(moduleDeclaration = LanraRioModuleLambda(1)))
                add(module(moduleDeclaration = SelectorFunction(1)))
                add(module(moduleDeclaration = SettingsSetupFunction(1)))
                // addAll keeps the order of the inner list, so these six modules land in exactly
                // the order written.
                addAll(
                    listOf(
                        componentLibraryLoginAndNavigationDefinitions,
                        componentLibraryAccountDetailsDefinitions,
                        componentLibraryLanraRioDefinition,
                        accountSettingsModule,
                        lanraRioDemoModule,
                        SampleScreenModule,
                    ),
                )
                add(module(moduleDeclaration = ComponentLibraryKoinModuleFunction(1)))
                add(componentLibraryAndRelatedModule)
                // Passed without being called, because the UsersCurrentStoreModuleDefinition value
                // itself is the declaration that the helper casts. The same holds further down for
                // AppModuleDefinition, ConsentModuleLambda3, forceUpdateModuleDeclaration,
                // briveTecModuleDefinitions, supportNearbyStoresDi, ShoppingListModule and
                // webViewKoinModule.
                add(module(moduleDeclaration = UsersCurrentStoreModuleDefinition))
                addAll(
                    listOf(
                        productComponentModule,
                        categoryMenuComponentModule,
                        productCarouselComponentModule,
                        interactiveContentComponentModule,
                        searchHistoryComponentModule,
                    ),
                )
                // AdsAndBrandModuleSetup is added again further down with a different
                // argument. Each call creates a separate module, so the two lines are not
                // duplicates of one another.
                add(module(moduleDeclaration = AdsAndBrandModuleSetup(1)))
                add(module(moduleDeclaration = ShopperAdsModuleLambda(2)))

                // Built from the SDK's Xandr provider and used only by the declaration on the next
                // line.
                val xandrProvider = AndroidXandrKoinModuleProvider(AndroidSwiftlySdk.xandrSdkProvider)
                add(module(moduleDeclaration = XandrKoinModule(xandrProvider)))
                add(module(moduleDeclaration = SwitchedActionFunction(1)))

                add(module(moduleDeclaration = AppModuleDefinition))
                // These two age verification names are different classes.
                // AgeVerificationModuleLambda comes from the ageverification package, while
                // AgeVerificationViewModelModuleLambda is an import alias for the app.deferred.bl
                // class of the same simple name.
                add(module(moduleDeclaration = AgeVerificationModuleLambda(0)))
                add(module(moduleDeclaration = AgeVerificationViewModelModuleLambda(0)))
                add(module(moduleDeclaration = AgeVerificationModuleDefinition(1)))
                // AuthInteractorModule() and shopperAccountDataModule() return Module values, so
                // they skip the wrapper.
                add(AuthInteractorModule())
                add(shopperAccountDataModule())
                // KoinModuleInit is an import alias for koinmodules.ModuleLambda. It is built here
                // with 3, later with the loyalty presentation provider and once more with 5, and
                // each time it becomes its own Module.
                add(module(moduleDeclaration = KoinModuleInit(3)))
                add(module(moduleDeclaration = AuthKoinModuleLambda(4)))
                add(module(moduleDeclaration = DealsListDispatchLambda(3)))
                add(preferencesModule())
                add(shoppingListFeaturesModule())
                add(shoppingListPlatformModule())
                add(module(moduleDeclaration = KoinModuleLambdas(3)))
                add(module(moduleDeclaration = BannerListKoinModuleLambda(3)))
                add(module(moduleDeclaration = BannerListModuleLambda(2)))
                add(bannerListInteractorModule)
                // The interstitial ad's Android view model, its start event and its router
                add(org.koin.dsl.module {
                    // Koin's viewModel definition makes a new instance on each request from the
                    // container. Keeping one instance across configuration changes is left to the
                    // Android ViewModelStore that asks for it.
                    viewModel<AndroidInterstitialAdViewModel> { AdActivityBindings(0)(this, it) as AndroidInterstitialAdViewModel }
                    // The start event is a single, so it is built on first use and then shared by
                    // every consumer of StartInterstitialAd.
                    single<InterstitialAdNavigationStartEvent.StartInterstitialAd> {
                        CashbackInteractorBindings(0)(this, it) as InterstitialAdNavigationStartEvent.StartInterstitialAd
                    }
                    // The router is a factory, so every injection gets its own router, built by a
                    // new NavigationReceiptBindings call.
                    factory<InterstitialAdNavigationRouter> { NavigationReceiptBindings(0)(this, it) as InterstitialAdNavigationRouter }
                })

                // Built from the SDK's Didomi consent manager provider, and used only by the
                // consent declaration on the next line.
                val consentProvider =
                    AndroidConsentManagementKoinModuleProvider(AndroidSwiftlySdk.didomiConsentManagerNativeSdkProvider)
                add(module(moduleDeclaration = ConsentModuleFunction(consentProvider, 0)))
                add(module(moduleDeclaration = ConsentModuleLambda3))
                add(module(moduleDeclaration = DealsKoinModuleFunction(0)))
                add(module(moduleDeclaration = DradaNixLambda(2)))
                add(module(moduleDeclaration = DealsKoinModuleLambda(1)))
                add(module(moduleDeclaration = DradaNixInitializer(0)))
                add(module(moduleDeclaration = DradaNixConfig(0)))
                add(module(moduleDeclaration = ForceUpdateModuleLambda(3)))
                // A single ModuleBuilderLambda is created here, and its invoke is passed as a
                // bound reference. The helper casts that reference like any other declaration, and
                // Koin calls it with the new Module.
                add(module(moduleDeclaration = ModuleBuilderLambda()::invoke))
                add(module(moduleDeclaration = forceUpdateModuleDeclaration))
                add(module(moduleDeclaration = ForceUpdateModuleAndDeleteAccountReducer(0)))
                add(notificationsModule())
                add(module(moduleDeclaration = LocationPermissionModuleLambda(3)))
                add(module(moduleDeclaration = PermissionsModuleLambda(1)))
                add(module(moduleDeclaration = HomeNavigationKoinModule(0)))
                add(module(moduleDeclaration = HomePresentationKoinModule()))
                add(module(moduleDeclaration = HomeNavigationLambda(1)))
                add(module(moduleDeclaration = HomePageModuleSetup(2)))
                add(module(moduleDeclaration = HomePageDispatcher(1)))
                add(briveTecPageModule)
                // The brand landing page's view models and router, which no other line registers.
                add(module(moduleDeclaration = PrireTixContent(1)))
                add(module(moduleDeclaration = AdsAndBrandModuleSetup(4)))
                add(module(moduleDeclaration = briveTecModuleDefinitions))
                // KoinModuleInitializer is built twice in a row with different numbers, and each
                // call becomes a separate Module.
                add(module(moduleDeclaration = KoinModuleInitializer(0)))
                add(module(moduleDeclaration = KoinModuleInitializer(1)))
                add(module(moduleDeclaration = KoinModuleLambda(1)))
                add(module(moduleDeclaration = IdentityKoinModuleLambda(1)))
                add(IdentityViewModelModule)
                add(anonymousStoreModule)
                add(module(moduleDeclaration = IdentityLambdaDispatcher(2)))
                add(module(moduleDeclaration = AppConfigFunction(3)))
                add(module(moduleDeclaration = ScreenContentLambda(3)))

                val loyaltyPresentationProvider = AndroidLoyaltyPresentationKoinModuleProvider()
                // This is the same class as KoinModuleInit(3) above, but built with a provider
                // object instead of a number. The loyalty presentation provider is used nowhere
                // else.
                add(module(moduleDeclaration = KoinModuleInit(loyaltyPresentationProvider)))
                add(module(moduleDeclaration = CouponMappingLambda(2)))
                add(module(moduleDeclaration = LoyaltyModuleLambda(1)))
                // NavigationHandlerModule() is called first, and its result, not the class, is
                // what the helper wraps.
                add(module(moduleDeclaration = NavigationHandlerModule()))
                // The nearby-stores view model of the reward and challenge details.
                add(module(moduleDeclaration = supportNearbyStoresDi))
                add(module(moduleDeclaration = DependencyLambda(0)))
                add(module(moduleDeclaration = MultiActionLambda(2)))
                add(cashbackKoinModule)
                add(cashbackLoyaltyModule)
                add(loyaltyKoinModule)
                add(org.koin.dsl.module { NavModuleConfig() })
                add(LoyaltyDataKoinModule)
                add(module(moduleDeclaration = FederatedContentFunction(4)))
                add(module(moduleDeclaration = ContentModuleFunction(0)))
                add(module(moduleDeclaration = FlyersKoinModuleConfigurer(1)))
                add(module(moduleDeclaration = FlyersLambdaDispatcher(2)))
                // with puts a new FlyersDemoHandler in scope as an extra receiver, so
                // flyersModule() runs with both the handler and the Module being built available.
                // The handler is made once, when this declaration runs.
                add(org.koin.dsl.module { with(FlyersDemoHandler()) { flyersModule() } })
                add(module(moduleDeclaration = CartResetAndFlyersModule(1)))
                // This ModuleLambda is the class from app.koin.definitions. The koinmodules class
                // of the same name is the one imported as KoinModuleInit.
                add(module(moduleDeclaration = ModuleLambda(0)))
                add(module(moduleDeclaration = KoinModuleInit(5)))
                add(module(moduleDeclaration = PrireTixModuleLambda(1)))
                add(module(moduleDeclaration = PrireTixKoinModule(0)))
                add(module(moduleDeclaration = AddressModuleDefinition(0)))
                add(module(moduleDeclaration = ShopperAddressModuleLambda(0)))
                add(module(moduleDeclaration = OrderNavigationModuleLambda(0)))
                add(module(moduleDeclaration = OrderPresentationKoinModuleInitializer(1)))
                add(module(moduleDeclaration = CodeVerificationResetOrKoinModule(1)))
                add(module(moduleDeclaration = CartNavigationKoinModule(0)))
                add(module(moduleDeclaration = CartModuleDefinition(0)))
                add(module(moduleDeclaration = CartPresentationModuleFunction(0)))
                add(module(moduleDeclaration = FlagOffOrCartModuleFunction(1)))
                add(module(moduleDeclaration = ScannerCartLambda(1)))
                add(module(moduleDeclaration = ProductsKoinLambda(1)))
                add(productsModule)
                add(module(moduleDeclaration = MultiModuleLambda(0)))
                // The taxonomy data layer and its interactor, which the category view models take
                // and no other line registers.
                add(module(moduleDeclaration = MultiModuleLambda(4)))
                // There is no cast here, so this single is registered under whatever type
                // TaxonomyInteractorDefinition's invoke returns. Its lambda runs on first
                // resolution.
                add(org.koin.dsl.module { single { TaxonomyInteractorDefinition()(this, it) } })
                add(module(moduleDeclaration = SwiftlyEventLambda(1)))
                add(module(moduleDeclaration = ProductsDiFunction(2)))
                add(module(moduleDeclaration = SearchModuleLambda(3)))
                add(module(moduleDeclaration = PhoneValroVanLambda(2)))
                add(module(moduleDeclaration = ComposeAndKoinLambda(3)))
                add(module(moduleDeclaration = ShoppingListKoinModule(0)))
                add(module(moduleDeclaration = ShoppingListModuleInit(0)))
                add(module(moduleDeclaration = ShoppingListModuleLambda(0)))
                add(module(moduleDeclaration = ShoppingListModule))
                add(module(moduleDeclaration = StoreModuleLambda(0)))
                // shoppingListModule() returns a ready Module, unlike the ShoppingListModule
                // declaration object two lines up.
                add(shoppingListModule())
                // AgeVerificationViewModelModuleLambda was already added with 0 near the top. This
                // second module with 3 (the store locator interactors) is a separate registration
                // that comes later in the list.
                add(module(moduleDeclaration = AgeVerificationViewModelModuleLambda(3)))
                add(module(moduleDeclaration = TruncatedAddListLoggerOrModuleSetup(1)))
                add(module(moduleDeclaration = StoreModuleLambda(2)))
                add(module(moduleDeclaration = StoreDetailKoinModule(1)))
                add(module(moduleDeclaration = LocationModuleSetup(1)))
                // The current location interactor that the store locator, nearby stores and
                // fulfilment view models take, which no other line registers
                add(org.koin.dsl.module {
                    // The explicit type argument on single, not the factory's own return type,
                    // sets the lookup type here. The cast makes a result of another type fail at
                    // first resolution.
                    single<CurrentLocationInteractor> { OtpViewModelFactory(2)(this, it) as CurrentLocationInteractor }
                })
                add(module(moduleDeclaration = FeatureLambdaDispatcher(1)))
                add(module(moduleDeclaration = KoinModuleLambda(1)))
                add(module(moduleDeclaration = StoreModule(1)))
                add(module(moduleDeclaration = CurrentStoreModuleBuilder(1)))
                add(module(moduleDeclaration = AppModuleDefinition))
                // ScanPresentationKoinModule() is called with no arguments, and its result is the
                // declaration the helper wraps. ScanKoinModule() below returns a ready Module
                // instead.
                add(module(moduleDeclaration = ScanPresentationKoinModule()))
                add(module(moduleDeclaration = ScanViewModelRegistrar(0)))
                add(module(moduleDeclaration = DispatchFunction(5)))
                add(ScanKoinModule())
                add(module(moduleDeclaration = ModuleOrStateFunction1(1)))
                // MultiModuleLambda was first added with 0. This is another module of the same
                // class placed later, and the same holds for the repeated DispatchFunction,
                // KoinModuleLambda, AppModuleDefinition, LoyaltyKoinModules and DradaNixConfig
                // entries.
                add(module(moduleDeclaration = MultiModuleLambda(4)))
                add(module(moduleDeclaration = WebViewModuleSetup(3)))
                add(module(moduleDeclaration = webViewKoinModule))
                add(module(moduleDeclaration = WebViewModuleLambda(0)))
                // This is a reference to InboxComposeModuleInit itself, not a value made from it.
                // When Koin runs the declaration, the reference is called with the new Module as
                // its single argument.
                add(module(moduleDeclaration = ::InboxComposeModuleInit))
                add(module(moduleDeclaration = InboxModuleLambda(2)))
                // The inbox messages and message details view models that the Android wrappers
                // above take, which no other line registers
                add(org.koin.dsl.module {
                    // Both definitions are factories, so every request builds a new view model.
                    // The first is registered under the type MessagesViewModelFactory's invoke
                    // returns. The second is cast to DefaultMessageDetailsViewModel and registered
                    // under that type.
                    factory { MessagesViewModelFactory()(this, it) }
                    factory { ServiceFactoryLambda(2)(this, it) as DefaultMessageDetailsViewModel }
                })
                add(module(moduleDeclaration = NavigationModuleLambda(3)))

                // The inbox provider takes three SDK handles in this order: the Bloomreach
                // provider, the OneSignal provider and the Airship provider.
                val inboxProvider =
                    CommonInboxKoinModuleProvider(
                        AndroidSwiftlySdk.bloomreachNativeSdkProvider.also {
                            // also returns its receiver unchanged, so the first argument stays the
                            // Bloomreach provider and the value read in this block is dropped. The
                            // Airship provider reaches CommonInboxKoinModuleProvider only as the
                            // third argument.
                            AndroidSwiftlySdk.airshipNativeSdkProvider
                        },
                        AndroidSwiftlySdk.oneSignalNativeSdkProvider,
                        AndroidSwiftlySdk.airshipNativeSdkProvider,
                    )
                add(module(moduleDeclaration = InboxSwitchFunction(inboxProvider, 2)))

                // Built without arguments and used only by the declaration on the next line.
                val tordaTecToolProvider = AndroidTordaTecToolPresentationKoinModuleProvider()
                add(module(moduleDeclaration = KoinModuleAndStateLambda(tordaTecToolProvider, 0)))
                add(module(moduleDeclaration = TordaTecToolLambda(4)))
                add(navigationContextModule)
                add(module(moduleDeclaration = MultiActionReducer(3)))
                add(module(moduleDeclaration = DispatchFunction(3)))
                add(module(moduleDeclaration = DebugMenuKoinLambda(2)))
                // DebugMenuKoinModule() and appInstallIdModule are ready Modules and are added as
                // they are.
                add(DebugMenuKoinModule())
                add(appInstallIdModule)
                add(module(moduleDeclaration = AnalyticsModuleDefinition(1)))
                add(componentLibraryKoinModule)

                // Modules supplied by the host platform
                addAll(AndroidSwiftlySdk.platformSpecificModules)
                // This entry and the three after it come after the host platform's modules, so
                // they are the last ones handed to Koin.
                add(module(moduleDeclaration = DradaNixConfig(1)))
                add(module(moduleDeclaration = StartupActionHandler(0)))
                add(module(moduleDeclaration = BraleVoModule(2)))
                // inboxModule() returns a ready Module and closes the list.
                add(inboxModule())
            },
        )

        // Set only after application.modules has returned, so code that reads
        // AndroidSwiftlySdk.koin gets the container with every module above loaded.
        AndroidSwiftlySdk.koin = application.koin
        // Set last. If building or loading the modules throws, this line is not reached and the
        // flag keeps whatever value it had before.
        AndroidSwiftlySdk.initialized = true
    }

    /**
     * Koin's module() for the module classes above, which take the module as (Module) -> Any?
     * (some declared through Java's Function1); Koin discards what the declaration returns.
     */
    @Suppress("UNCHECKED_CAST")
    private fun module(moduleDeclaration: Function<*>): Module =
        org.koin.dsl.module(moduleDeclaration = moduleDeclaration as Module.() -> Unit)
}

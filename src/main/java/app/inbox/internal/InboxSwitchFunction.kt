/*
 * Bundles three unrelated one-argument operations behind a single (Any?) -> Any? class, with the
 * operation picked by an integer fixed at construction. Case 0 returns a carousel state cut down
 * to one captured product. Case 1 forwards an impression id to a captured ad placement. Every
 * other index fills a Koin Module with the inbox feature's definitions. The captured object and
 * the argument are cast inside each case, so a caller must pair each index with the matching
 * captured type and argument type, or the call fails with a ClassCastException. In the module
 * case, each definition is wrapped in a BeanDefinition tied to the root scope, turned into a
 * singleton or factory instance factory, and indexed into the module passed in.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.inbox.internal

import org.koin.core.qualifier._q

import org.koin.core.definition.Definition

import app.currentstore.UsersCurrentStoreOrAirshipSdkFactory
import app.di.inbox.BloomreachSdkFactory
import app.di.inbox.identifyShopperRepository
import app.di.inbox.inboxInteractor
import app.di.inbox.messageInboxSdk
import app.di.inbox.optInStatusInteractor
import app.di.inbox.optInStatusRepository
import app.di.inbox.PushHandlerDefinition
import app.di.inbox.pushTokenRemoteDataSource
import app.di.inbox.pushTokenRepository
import app.di.inbox.shopperIdentificationRemoteDataSource
import app.di2.ModuleBinder
import app.inbox.InboxDataSourceFactory
import app.inbox2.VerticalListOrOneSignalLambda
import app.koin.modules.DefaultPushPermissionSyncInteractorFactory
import app.samples.inboxRepositoryFactory
import com.caltano.platform.di.clearables
import com.caltano.platform.feature.core.products.model.Product
import com.caltano.platform.feature.inbox.airship.AirshipNativeSdk
import com.caltano.platform.feature.inbox.bloomreach.BloomreachNativeSdk
import com.caltano.platform.feature.inbox.bloomreach.ClearRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.DefaultOptInStatusLocalLocalDataSource
import com.caltano.platform.feature.inbox.data.source.InboxMessagesRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.PushTokenRemoteDataSource
import com.caltano.platform.feature.inbox.data.source.ShopperIdentificationRemoteDataSource
import com.caltano.platform.feature.inbox.debug.DebugAirshipChannelProvider
import com.caltano.platform.feature.inbox.external.MessageInboxSdk
import com.caltano.platform.feature.inbox.interactor.DefaultIdentifyShopperInteractor
import com.caltano.platform.feature.inbox.interactor.DefaultInboxInteractor
import com.caltano.platform.feature.inbox.interactor.DefaultOptInStatusInteractor
import com.caltano.platform.feature.inbox.interactor.DefaultPushPermissionSyncInteractor
import com.caltano.platform.feature.inbox.koin.CommonInboxKoinModuleProvider
import com.caltano.platform.feature.inbox.koin.IntoSetSingleDefinitionOne
import com.caltano.platform.feature.inbox.koin.IntoSetSingleDefinitionTwo
import com.caltano.platform.feature.inbox.onesignal.OneSignalNativeSdk
import com.caltano.platform.feature.inbox.pushnotifications.DefaultOptInStatusRemoteDataSource
import com.caltano.platform.feature.inbox.pushnotifications.PushNotificationHandler
import com.caltano.platform.feature.inbox.repository.DefaultIdentifyShopperRepository
import com.caltano.platform.feature.inbox.repository.DefaultInboxRepository
import com.caltano.platform.feature.inbox.repository.DefaultOptInStatusRepository
import com.caltano.platform.feature.inbox.repository.DefaultPushTokenRepository
import com.caltano.platform.feature.products.presentation.productcarousel.ProductCarouselModelState
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.binds

/**
 * Shared one-argument function that dispatches on [caseIndex]: resets the product carousel,
 * forwards an ad impression, or registers the inbox Koin definitions.
 */
class InboxSwitchFunction(
    val captured: Any,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * The result depends on the case: the new carousel state for 0, and Unit for 1 and for the
     * module case. Callers that use this as a side-effect callback can therefore ignore the return
     * value. No state is kept between calls, because each call works only on captured and p1.
     */
    override fun invoke(p1: Any?): Any? =

        when (caseIndex) {
            // If the incoming state holds three products, the returned copy holds a list of one.
            // Since copy is used, every other property of the state is carried over unchanged, and
            // the incoming state object itself is left as it was.
            0 -> {
                // Replaces the carousel's products with the captured product only.
                val initialProduct = captured as Product
                (p1 as ProductCarouselModelState).copy(
                    products = listOf(initialProduct),
                )
            }
            1 -> {
                // Both casts run before the event call, so a wrong captured object or a non-String
                // argument throws here and the impression method is never reached.
                val adPlacementViewState = captured as SwiftlyAdPlacementViewState.Single
                val id = p1 as String
                // Only the id comes from the argument, and the other two parameters are always
                // passed as null.
                adPlacementViewState.onImpressionEvent(id, null, null)
                // Unit is returned explicitly so this branch yields a value of the declared Any?
                // result type.
                Unit
            }
            else -> {
                // Any index other than 0 and 1 lands here, including negative ones. A wrong index
                // therefore shows up as a cast failure on the captured object, not as an unknown
                // case.
                val provider = captured as CommonInboxKoinModuleProvider
                // The module is filled in place and nothing about it is returned. The
                // registrations take effect only once this same Module instance is loaded into
                // Koin.
                val it: Module = p1 as Module
                run {
                    // _root_ is the qualifier Koin uses for its root scope, so every definition
                    // below resolves from the global container. All nineteen definitions share
                    // this one qualifier.
                    val scopeQualifier = _q("_root_")
                    // The OneSignal definition is a lambda object built with the provider and the
                    // selector 1, and the cast only retypes it. With Kind.Singleton, Koin runs it
                    // on the first request for the SDK, not during registration, and caches the
                    // result.
                    val definition: Function2<Scope, ParametersHolder, OneSignalNativeSdk> =
                        VerticalListOrOneSignalLambda(provider, 1) as Definition<OneSignalNativeSdk>
                    // A null qualifier and an empty secondaryTypes list mean this definition
                    // answers only lookups by OneSignalNativeSdk itself in the root scope.
                    val def: BeanDefinition<OneSignalNativeSdk> = BeanDefinition<OneSignalNativeSdk>(
                        scopeQualifier = scopeQualifier,
                        primaryType = OneSignalNativeSdk::class,
                        qualifier = null,
                        definition = definition,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                    // indexPrimaryType files the factory under a key built from the primary type,
                    // the null qualifier and the scope qualifier. A root-scope lookup for that
                    // class then reaches this singleton.
                    it.indexPrimaryType(SingleInstanceFactory<OneSignalNativeSdk>(def))

                    // Like the OneSignal entry, this definition holds the provider and runs
                    // lazily. The provider is therefore used when the Bloomreach SDK is first
                    // requested, not while this branch runs.
                    val definition_1: Function2<Scope, ParametersHolder, BloomreachNativeSdk> = BloomreachSdkFactory(provider) as Definition<BloomreachNativeSdk>
                    val def_1: BeanDefinition<BloomreachNativeSdk> = BeanDefinition<BloomreachNativeSdk>(
                        scopeQualifier = scopeQualifier,
                        primaryType = BloomreachNativeSdk::class,
                        qualifier = null,
                        definition = definition_1,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                    it.indexPrimaryType(SingleInstanceFactory<BloomreachNativeSdk>(def_1))

                    // The Airship SDK definition is likewise built from the provider and resolved
                    // lazily as a singleton.
                    val definition_2: Function2<Scope, ParametersHolder, AirshipNativeSdk> = UsersCurrentStoreOrAirshipSdkFactory(provider) as Definition<AirshipNativeSdk>
                    val def_2: BeanDefinition<AirshipNativeSdk> = BeanDefinition<AirshipNativeSdk>(
                        scopeQualifier = scopeQualifier,
                        primaryType = AirshipNativeSdk::class,
                        qualifier = null,
                        definition = definition_2,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                    // The factory is kept in a variable because it is bound a second time below.
                    // Reusing the same factory means a lookup by either type returns one shared,
                    // cached Airship instance.
                    val factory_2 = SingleInstanceFactory<AirshipNativeSdk>(def_2)
                    it.indexPrimaryType(factory_2)
                    // The Airship SDK is also exposed as the debug channel provider.
                    KoinDefinition(it, factory_2).binds(arrayOf<KClass<*>>(DebugAirshipChannelProvider::class))
                    // This and the later entries use values and objects not built from the
                    // provider here. Kind.Factory means every request for DefaultInboxRepository
                    // runs the definition again and gets a new repository.
                    val definition_3: Function2<Scope, ParametersHolder, DefaultInboxRepository> = inboxRepositoryFactory
                    val def_3: BeanDefinition<DefaultInboxRepository> = BeanDefinition<DefaultInboxRepository>(
                        scopeQualifier = scopeQualifier,
                        primaryType = DefaultInboxRepository::class,
                        qualifier = null,
                        definition = definition_3,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                    // In Koin, caching is decided by the instance factory class, so
                    // FactoryInstanceFactory is used here to match Kind.Factory. Using
                    // SingleInstanceFactory instead would cache the repository regardless of the
                    // kind field.
                    it.indexPrimaryType(FactoryInstanceFactory<DefaultInboxRepository>(def_3))

                    // The push token, opt-in status and identify-shopper repositories are
                    // singletons. The first request builds one, and every later root-scope request
                    // gets that same object.
                    val definition_4: Function2<Scope, ParametersHolder, DefaultPushTokenRepository> = pushTokenRepository
                    val def_4: BeanDefinition<DefaultPushTokenRepository> = BeanDefinition<DefaultPushTokenRepository>(
                        scopeQualifier = scopeQualifier,
                        primaryType = DefaultPushTokenRepository::class,
                        qualifier = null,
                        definition = definition_4,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                    it.indexPrimaryType(SingleInstanceFactory<DefaultPushTokenRepository>(def_4))

                    // Singleton, so opt-in status repository state is shared by all its consumers.
                    val definition_5: Function2<Scope, ParametersHolder, DefaultOptInStatusRepository> = optInStatusRepository
                    val def_5: BeanDefinition<DefaultOptInStatusRepository> = BeanDefinition<DefaultOptInStatusRepository>(
                        scopeQualifier = scopeQualifier,
                        primaryType = DefaultOptInStatusRepository::class,
                        qualifier = null,
                        definition = definition_5,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                    it.indexPrimaryType(SingleInstanceFactory<DefaultOptInStatusRepository>(def_5))

                    // Singleton, cached after the first request like the repositories above.
                    val definition_6: Function2<Scope, ParametersHolder, DefaultIdentifyShopperRepository> = identifyShopperRepository
                    val def_6: BeanDefinition<DefaultIdentifyShopperRepository> = BeanDefinition<DefaultIdentifyShopperRepository>(
                        scopeQualifier = scopeQualifier,
                        primaryType = DefaultIdentifyShopperRepository::class,
                        qualifier = null,
                        definition = definition_6,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                    it.indexPrimaryType(SingleInstanceFactory<DefaultIdentifyShopperRepository>(def_6))

                    // This definition object is built with clearables. Unlike most entries, its
                    // factory is not indexed directly with indexPrimaryType but is handed to
                    // ModuleBinder below.
                    val definition_7: Function2<Scope, ParametersHolder, DefaultOptInStatusLocalLocalDataSource> = IntoSetSingleDefinitionOne(clearables)
                    val def_7: BeanDefinition<DefaultOptInStatusLocalLocalDataSource> = BeanDefinition<DefaultOptInStatusLocalLocalDataSource>(
                        scopeQualifier = scopeQualifier,
                        primaryType = DefaultOptInStatusLocalLocalDataSource::class,
                        qualifier = null,
                        definition = definition_7,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                    val factory_7 = SingleInstanceFactory<DefaultOptInStatusLocalLocalDataSource>(def_7)
                    // The factory is passed twice and the module twice, together with the label
                    // "module". Which lookups this entry answers is decided inside registerSingle
                    // rather than in this branch.
                    ModuleBinder.registerSingle(it, factory_7, factory_7, it, "module")

                    // Kind.Factory with FactoryInstanceFactory, so each request gets a fresh
                    // DefaultInboxInteractor.
                    val definition_8: Function2<Scope, ParametersHolder, DefaultInboxInteractor> = inboxInteractor
                    val def_8: BeanDefinition<DefaultInboxInteractor> = BeanDefinition<DefaultInboxInteractor>(
                        scopeQualifier = scopeQualifier,
                        primaryType = DefaultInboxInteractor::class,
                        qualifier = null,
                        definition = definition_8,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                    it.indexPrimaryType(FactoryInstanceFactory<DefaultInboxInteractor>(def_8))

                    // Also a factory: every request for the push permission sync interactor builds
                    // a new one.
                    val definition_9: Function2<Scope, ParametersHolder, DefaultPushPermissionSyncInteractor> = DefaultPushPermissionSyncInteractorFactory
                    val def_9: BeanDefinition<DefaultPushPermissionSyncInteractor> = BeanDefinition<DefaultPushPermissionSyncInteractor>(
                        scopeQualifier = scopeQualifier,
                        primaryType = DefaultPushPermissionSyncInteractor::class,
                        qualifier = null,
                        definition = definition_9,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                    it.indexPrimaryType(FactoryInstanceFactory<DefaultPushPermissionSyncInteractor>(def_9))

                    // MessageInboxSdk is a cached singleton, shared across the root scope.
                    val definition_10: Function2<Scope, ParametersHolder, MessageInboxSdk> = messageInboxSdk
                    val def_10: BeanDefinition<MessageInboxSdk> = BeanDefinition<MessageInboxSdk>(
                        scopeQualifier = scopeQualifier,
                        primaryType = MessageInboxSdk::class,
                        qualifier = null,
                        definition = definition_10,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                    it.indexPrimaryType(SingleInstanceFactory<MessageInboxSdk>(def_10))

                    // Both constructor arguments come from scope.get() calls whose types are
                    // inferred from the constructor's parameters. Each must have a definition when
                    // the interactor is first requested; otherwise Koin throws at that request,
                    // not at registration.
                    val definition_11: Function2<Scope, ParametersHolder, DefaultIdentifyShopperInteractor> = { scope, _ -> DefaultIdentifyShopperInteractor(scope.get(), scope.get()) }
                    val def_11: BeanDefinition<DefaultIdentifyShopperInteractor> = BeanDefinition<DefaultIdentifyShopperInteractor>(
                        scopeQualifier = scopeQualifier,
                        primaryType = DefaultIdentifyShopperInteractor::class,
                        qualifier = null,
                        definition = definition_11,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                    it.indexPrimaryType(SingleInstanceFactory<DefaultIdentifyShopperInteractor>(def_11))

                    // Singleton opt-in status interactor, built once on first request.
                    val definition_12: Function2<Scope, ParametersHolder, DefaultOptInStatusInteractor> = optInStatusInteractor
                    val def_12: BeanDefinition<DefaultOptInStatusInteractor> = BeanDefinition<DefaultOptInStatusInteractor>(
                        scopeQualifier = scopeQualifier,
                        primaryType = DefaultOptInStatusInteractor::class,
                        qualifier = null,
                        definition = definition_12,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                    it.indexPrimaryType(SingleInstanceFactory<DefaultOptInStatusInteractor>(def_12))

                    // This is the second entry routed through ModuleBinder, in the same way as the
                    // opt-in local data source. It has its own definition object built from
                    // clearables.
                    val definition_13: Function2<Scope, ParametersHolder, ClearRemoteDataSource> = IntoSetSingleDefinitionTwo(clearables)
                    val def_13: BeanDefinition<ClearRemoteDataSource> = BeanDefinition<ClearRemoteDataSource>(
                        scopeQualifier = scopeQualifier,
                        primaryType = ClearRemoteDataSource::class,
                        qualifier = null,
                        definition = definition_13,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                    val factory_13 = SingleInstanceFactory<ClearRemoteDataSource>(def_13)
                    // Same registerSingle call shape as the earlier entry, with the factory and
                    // module each passed twice.
                    ModuleBinder.registerSingle(it, factory_13, factory_13, it, "module")

                    // Singleton remote source for shopper identification.
                    val definition_14: Function2<Scope, ParametersHolder, ShopperIdentificationRemoteDataSource> = shopperIdentificationRemoteDataSource
                    val def_14: BeanDefinition<ShopperIdentificationRemoteDataSource> = BeanDefinition<ShopperIdentificationRemoteDataSource>(
                        scopeQualifier = scopeQualifier,
                        primaryType = ShopperIdentificationRemoteDataSource::class,
                        qualifier = null,
                        definition = definition_14,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                    it.indexPrimaryType(SingleInstanceFactory<ShopperIdentificationRemoteDataSource>(def_14))

                    // A new InboxDataSourceFactory object is created each time this branch runs.
                    // Because of Kind.Factory, its definition also runs on every request, so each
                    // consumer gets its own inbox messages remote data source.
                    val definition_15: Function2<Scope, ParametersHolder, InboxMessagesRemoteDataSource> = InboxDataSourceFactory() as Definition<InboxMessagesRemoteDataSource>
                    val def_15: BeanDefinition<InboxMessagesRemoteDataSource> = BeanDefinition<InboxMessagesRemoteDataSource>(
                        scopeQualifier = scopeQualifier,
                        primaryType = InboxMessagesRemoteDataSource::class,
                        qualifier = null,
                        definition = definition_15,
                        kind = Kind.Factory,
                        secondaryTypes = emptyList()
                    )
                    it.indexPrimaryType(FactoryInstanceFactory<InboxMessagesRemoteDataSource>(def_15))

                    // Singleton push token remote source, cached after the first request.
                    val definition_16: Function2<Scope, ParametersHolder, PushTokenRemoteDataSource> = pushTokenRemoteDataSource
                    val def_16: BeanDefinition<PushTokenRemoteDataSource> = BeanDefinition<PushTokenRemoteDataSource>(
                        scopeQualifier = scopeQualifier,
                        primaryType = PushTokenRemoteDataSource::class,
                        qualifier = null,
                        definition = definition_16,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                    it.indexPrimaryType(SingleInstanceFactory<PushTokenRemoteDataSource>(def_16))

                    // This data source asks for PushNotificationHandler, which is registered only
                    // further down. That works because definitions run lazily, on first request
                    // after the module is loaded, so the order of registrations here need not
                    // follow dependency order.
                    val definition_17: Function2<Scope, ParametersHolder, DefaultOptInStatusRemoteDataSource> = { scope, _ -> DefaultOptInStatusRemoteDataSource(scope.get<PushNotificationHandler>()) }
                    val def_17: BeanDefinition<DefaultOptInStatusRemoteDataSource> = BeanDefinition<DefaultOptInStatusRemoteDataSource>(
                        scopeQualifier = scopeQualifier,
                        primaryType = DefaultOptInStatusRemoteDataSource::class,
                        qualifier = null,
                        definition = definition_17,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                    it.indexPrimaryType(SingleInstanceFactory<DefaultOptInStatusRemoteDataSource>(def_17))

                    // A fresh PushHandlerDefinition object is created on each call of this branch.
                    // As a singleton definition, it runs once and its handler is then reused.
                    val definition_18: Function2<Scope, ParametersHolder, PushNotificationHandler> = PushHandlerDefinition()
                    val def_18: BeanDefinition<PushNotificationHandler> = BeanDefinition<PushNotificationHandler>(
                        scopeQualifier = scopeQualifier,
                        primaryType = PushNotificationHandler::class,
                        qualifier = null,
                        definition = definition_18,
                        kind = Kind.Singleton,
                        secondaryTypes = emptyList()
                    )
                    // This is the handler the opt-in remote data source resolves. Being a
                    // singleton, that same instance is shared with every other root-scope consumer
                    // of PushNotificationHandler.
                    it.indexPrimaryType(SingleInstanceFactory<PushNotificationHandler>(def_18))
                }
                // Unit makes the registration branch yield a value; the filled module is the real
                // result.
                Unit
            }
        }
}

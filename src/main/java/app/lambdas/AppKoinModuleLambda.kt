/*
 * Dispatches on id to several small functions. Ids 0 and 2 only type-check their argument and
 * return Unit. Id 1 clears isSettingUpAnonymous on a login state. Id 3 fills a Koin Module with
 * root-scope definitions for coroutine dispatchers and Android helper services. Any other id maps
 * an Error to SettingsError.UnknownError. The module branch builds each entry the same way: a
 * BeanDefinition naming the scope, primary type, optional qualifier, definition function and kind,
 * wrapped in an instance factory that matches that kind. Several definitions come from factory
 * classes picked by a number, so changing one of those numbers changes what gets built here.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas

import org.koin.core.qualifier._q
import androidx.compose.ui.layout.Placeable
import app.account.beans.numberFormatterFactoryBean
import app.account.beans.singleThreadDispatcherBean
import app.airship.audience.ThemeBindings
import app.cart.koin.CartCheckoutViewModelFactory
import app.cart.koin.CartNavigationRouterFactory
import app.cart.koin.CartViewModelFactory
import app.cart.koin.WebViewViewModelFactory
import app.di2.ModuleBinder
import app.di3.ShopperAddressInteractorFactory
import app.di3.ShopperAddressRepositoryFactory
import com.caltano.platform.di.ioDispatcher
import com.caltano.platform.di.viewModelDispatcher
import com.caltano.platform.domain.auth.SettingsInteractor
import com.caltano.platform.domain.shoppinglist.model.DatabaseError
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.util.AndroidAppLifecycleMonitor
import com.caltano.platform.util.AndroidWebViewManager
import com.caltano.platform.util.SwiftlyNumberFormatter
import com.caltano.platform.util.android.AndroidLanguageFormatter
import com.caltano.platform.util.android.AndroidMapDirections
import com.caltano.platform.util.android.AndroidPhoneNumberAction
import com.caltano.platform.util.theme.AndroidThemeTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

class AppKoinModuleLambda(
    val id: Int
) : (Any) -> Any {
    override fun invoke(p1: Any) = when (id) {
        0 -> {
            // The cast is the whole body. A non-matching argument throws ClassCastException;
            // otherwise the value is dropped.
            p1 as DatabaseError.DuplicateEntry
            Unit
        }

        1 -> {
            p1 as FirebaseMagicLinkLoginViewModelState
            // Only isSettingUpAnonymous changes. The copy keeps the other fields of the state.
            p1.copy(isSettingUpAnonymous = false)
        }

        2 -> {
            p1 as Placeable.PlacementScope
            Unit
        }

        3 -> {
            p1 as Module
            val dispatcherQualifier = viewModelDispatcher
            val dispatcherDefinition = singleThreadDispatcherBean
            // Every definition below uses this root scope qualifier and the same empty list of
            // secondary types, so each can be found only by its primary type and qualifier.
            val rootScope = _q("_root_")
            val factoryKind = Kind.Factory
            val secondaryTypes = emptyList<KClass<*>>()
            // The view-model dispatcher has the factory kind, so Koin builds a new dispatcher from
            // singleThreadDispatcherBean on each request.
            val definition = BeanDefinition(rootScope, CoroutineDispatcher::class, dispatcherQualifier, dispatcherDefinition, factoryKind, secondaryTypes)
            val factory = FactoryInstanceFactory(definition)
            // indexPrimaryType stores the factory in the module under a key made from the primary
            // type, qualifier and scope.
            p1.indexPrimaryType(factory)

            val ioQualifier = ioDispatcher
            // ShopperAddressInteractorFactory(1) falls to its else branch, so this definition
            // yields Dispatchers.IO.
            val ioDefinition = ShopperAddressInteractorFactory(1)
            val singleKind = Kind.Singleton
            val definition1 = BeanDefinition(rootScope, CoroutineDispatcher::class, ioQualifier, ioDefinition, singleKind, secondaryTypes)
            // SingleInstanceFactory is paired with Kind.Singleton here, just as
            // FactoryInstanceFactory is paired with Kind.Factory elsewhere in this branch.
            val factory1 = SingleInstanceFactory(definition1)
            p1.indexPrimaryType(factory1)

            // ShopperAddressRepositoryFactory(1) constructs a new AndroidAppLifecycleMonitor.
            // Because it is registered as a singleton, the root scope keeps one monitor.
            val lifecycleDefinition = ShopperAddressRepositoryFactory(1)
            // The definition has no qualifier, so it is looked up by the
            // AndroidAppLifecycleMonitor type alone.
            val definition2 = BeanDefinition(rootScope, AndroidAppLifecycleMonitor::class, null, lifecycleDefinition, singleKind, secondaryTypes)
            val factory2 = SingleInstanceFactory(definition2)
            p1.indexPrimaryType(factory2)

            val numberFormatterDefinition = numberFormatterFactoryBean
            // This is an unqualified factory, so each SwiftlyNumberFormatter request gets a newly
            // built formatter.
            val definition3 = BeanDefinition(rootScope, SwiftlyNumberFormatter::class, null, numberFormatterDefinition, factoryKind, secondaryTypes)
            val factory3 = FactoryInstanceFactory(definition3)
            p1.indexPrimaryType(factory3)

            val themeDefinition = ThemeBindings(1)
            val definition4 = BeanDefinition(rootScope, AndroidThemeTracker::class, null, themeDefinition, singleKind, secondaryTypes)
            val factory4 = SingleInstanceFactory(definition4)
            // Unlike its neighbours, this definition is registered through
            // ModuleBinder.registerSingle.
            ModuleBinder.registerSingle(p1, factory4, factory4, p1, "module")

            // This entry and the next three use cart factory classes, picked by number, purely as
            // definition functions for Android helper types. All four have the factory kind, so
            // they are built anew on every request.
            val webViewDefinition = CartNavigationRouterFactory(2)
            val definition5 = BeanDefinition(rootScope, AndroidWebViewManager::class, null, webViewDefinition, factoryKind, secondaryTypes)
            val factory5 = FactoryInstanceFactory(definition5)
            p1.indexPrimaryType(factory5)

            val languageDefinition = CartViewModelFactory(1)
            val definition6 = BeanDefinition(rootScope, AndroidLanguageFormatter::class, null, languageDefinition, factoryKind, secondaryTypes)
            val factory6 = FactoryInstanceFactory(definition6)
            p1.indexPrimaryType(factory6)

            val phoneDefinition = CartCheckoutViewModelFactory(1)
            val definition7 = BeanDefinition(rootScope, AndroidPhoneNumberAction::class, null, phoneDefinition, factoryKind, secondaryTypes)
            val factory7 = FactoryInstanceFactory(definition7)
            p1.indexPrimaryType(factory7)

            val mapDefinition = WebViewViewModelFactory(1)
            val definition8 = BeanDefinition(rootScope, AndroidMapDirections::class, null, mapDefinition, factoryKind, secondaryTypes)
            val factory8 = FactoryInstanceFactory(definition8)
            p1.indexPrimaryType(factory8)
            // The module branch returns Unit once all nine definitions are registered.
            Unit
        }

        else -> {
            p1 as Error
            // Every Error maps to the same UnknownError, whatever its details.
            SettingsInteractor.SettingsError.UnknownError
        }
    }
}

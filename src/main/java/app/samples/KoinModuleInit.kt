package app.samples

import org.koin.core.module.Module

import com.caltano.platform.di.clearables
import com.caltano.platform.domain.auth.DefaultSessionInteractor
import com.caltano.platform.domain.auth.model.ShopperAccountAuthenticationData
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.util.koin.getSet
import com.caltano.platform.di.backgroundDispatcher
import com.caltano.platform.di.shopperAccountInteractorReadyLatch
import com.caltano.platform.domain.auth.DefaultSettingsInteractor
import com.caltano.platform.domain.auth.DefaultShopperAccountInteractor
import com.caltano.platform.domain.auth.DefaultShopperSegmentsInteractor
import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.util.ReadyLatch
import org.koin.dsl.module

internal val noOpTextHandler: (String) -> Unit = {}

/**
 * Koin module for the shopper account, settings, session and segment interactors.
 */
val sampleModule = module {
    // Registered under the shopperAccountInteractorReadyLatch qualifier, so only lookups using
    // that qualifier get it; single makes them all share one latch.
    single<ReadyLatch>(shopperAccountInteractorReadyLatch) {
        ReadyLatch(numberOfLatches = 2)
    }

    // Bound to the ShopperAccountInteractor interface, so callers must request that type, not the
    // Default class.
    single<ShopperAccountInteractor> {
        DefaultShopperAccountInteractor(
            coroutineDispatcher = get(backgroundDispatcher),
            sessionInteractor = get(),
            shopperAccountRepository = get(),
            tenantAccountRepository = get(),
            swiftlyLogger = get(),
            appConfigurationProvider = get(),
            settingsInteractor = get(),
            phoneAuthInteractor = get(),
        )
    }

    // Settings, session and segment interactors are bound by concrete type.
    single {
        DefaultSettingsInteractor(
            appConfigurationProvider = get(),
            settingsRepository = get(),
            dispatcher = get(backgroundDispatcher),
        )
    }

    // The clearables set is what a sign-out clears.
    single {
        DefaultSessionInteractor<Any?, ShopperAccountAuthenticationData, Error>(
            coroutineDispatcher = get(backgroundDispatcher),
            sessionRepository = get(),
            settingsRepository = get(),
            swiftlyLogger = get(),
            webViewManager = get(),
            clearableSet = getSet(clearables),
        )
    }
    single {
        DefaultShopperSegmentsInteractor(get(backgroundDispatcher), get(), get())
    }
}

/**
 * The module declaration the Koin start-up installs (three times, with kinds 3 and 5 and a
 * loyalty presentation provider): the interactor bindings above. Kind 0 is the text handler that
 * ignores its text.
 */
class KoinModuleInit(private val kind: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> noOpTextHandler(p1 as String)
        else -> (p1 as Module).includes(sampleModule)
    }
}

package app.samples

import com.caltano.platform.di.shopperAccountInteractorReadyLatch
import com.caltano.platform.domain.auth.DefaultSessionInteractor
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
            sessionInteractor = get(),
            authProvider = get(),
            coroutineDispatcher = get(),
            isV2LoyaltyApiInitialized = get()
        )
    }

    // Settings, session and segment interactors are bound by concrete type.
    single {
        DefaultSettingsInteractor(
            appCoroutineScope = get(),
            queryInteractor = get()
        )
    }

    single {
        DefaultSessionInteractor(get())
    }
    single {
        DefaultShopperSegmentsInteractor(get())
    }
}

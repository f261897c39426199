/*
 * Registers the main dispatcher and an authorized shopper account requester as Koin singletons.
 */
package app.shoppinglist.di

import com.caltano.platform.data.shopperaccount.ShopperAccountAuthorizedRequester
import com.caltano.platform.di.ioDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

fun shoppingListPlatformModule() = module {
    // Koin binds this under MainCoroutineDispatcher, the inferred type.
    single { Dispatchers.Main }

    single<ShopperAccountAuthorizedRequester> {
        // Each argument is resolved lazily on first request; the dispatcher comes from the
        // ioDispatcher-qualified definition.
        ShopperAccountAuthorizedRequester(
            coroutineDispatcher = get(qualifier = ioDispatcher),
            sessionInteractor = get(),
            appConfigurationProvider = get(),
            errorHandler = get(),
        )
    }
}

package di.stores

import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.swiftlyservice.stores.api.StoresApi
import org.koin.dsl.module

fun StoresModuleFactory.storesApiFactory() = module {
    // api
    single<StoresApi> {
        // The positional true relies on being the third parameter, so reordering these arguments
        // would change its meaning.
        StoresApi(
            requester = get(authorizedRequesterQualifier),
            httpClient = get(),
            true,
            errorHandler = get(),
        )
    }
}

package di.stores

import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.swiftlyservice.consumer.api.StoresIdSelfApi
import org.koin.dsl.module

fun StoresModuleFactory.storesIdSelfApiFactory() = module {
    // api
    single<StoresIdSelfApi> {
        // The unnamed true is positional between named arguments, so moving it would bind it to a
        // different parameter.
        StoresIdSelfApi(
            authorizedRequester = get(authorizedRequesterQualifier),
            httpClient = get(),
            true,
            errorHandler = get(),
        )
    }
}

package di.stores

import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.swiftlyservice.consumer.api.StoresSelfApi
import org.koin.dsl.module

fun StoresModuleFactory.storesSelfApiFactory() = module {
    // api
    single<StoresSelfApi> {
        // The bare true sits between named arguments, so it must stay in the third parameter
        // position.
        StoresSelfApi(
            authorizedRequester = get(authorizedRequesterQualifier),
            httpClient = get(),
            true,
            errorHandler = get(),
        )
    }
}

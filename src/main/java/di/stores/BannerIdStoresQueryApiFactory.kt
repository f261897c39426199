package di.stores

import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.swiftlyservice.consumer.api.BannerIdStoresQueryApi
import org.koin.dsl.module

internal fun StoresModuleFactory.bannerIdStoresQueryApiFactory() = module {
    // api
    single<BannerIdStoresQueryApi> {
        // Because true is passed positionally among named arguments, it has to remain the
        // constructor's third parameter.
        BannerIdStoresQueryApi(
            requester = get(authorizedRequesterQualifier),
            httpClient = get(),
            true,
            errorHandler = get(),
        )
    }
}

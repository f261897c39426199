package di.stores

import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.swiftlyservice.consumer.api.BannerIdStoresNumberApi
import org.koin.dsl.module

fun StoresModuleFactory.bannerIdStoresNumberApiFactory() = module {
    // api
    single<BannerIdStoresNumberApi> {
        // The bare true is positional, so it must stay third among these named arguments.
        BannerIdStoresNumberApi(
            requester = get(authorizedRequesterQualifier),
            httpClient = get(),
            true,
            errorHandler = get(),
        )
    }
}

package di.shopping

import com.caltano.platform.data.priretix.DefaultAddressResultErrorMapper
import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.data.priretix.DefaultShoppersAddressApi
import com.caltano.platform.di.authorizedRequesterQualifier
import com.caltano.platform.swiftlyservice.shoppingcart.api.ShoppersAddressApi
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState
import org.koin.dsl.module

fun ShoppingModuleFactory.addressModule() = module {
    // api
    single<ShoppersAddressApi> {
        // The requester comes from the authorized qualifier, so address calls use that requester.
        ShoppersAddressApi(
            requester = get(authorizedRequesterQualifier),
            httpClient = get(),
            errorHandler = get(),
        )
    }
    single<DefaultShoppersAddressApi> {
        // Here get() resolves the ShoppersAddressApi single above.
        DefaultShoppersAddressApi(
            addressesApi = get()
        )
    }
    single<DefaultShopperAddressRemoteDataSource> {
        DefaultShopperAddressRemoteDataSource(shoppersAddressApi = get())
    }
    // DefaultAddressResultErrorMapper is registered as the object itself rather than constructed,
    // so every lookup returns that one instance.
    single<DefaultAddressResultErrorMapper> { DefaultAddressResultErrorMapper }
}

internal val couponSkeletonFactory = { value: String -> SwiftlyHCouponCardViewState.Skeleton.of(value) }

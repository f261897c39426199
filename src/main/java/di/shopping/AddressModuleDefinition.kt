/*
 * Adds the shopper address chain to a Koin module as singletons. The API takes the requester
 * qualified by shopperAccountAuthorizedRequester plus the unqualified HTTP client and error
 * handler. The wrapper and the data source in turn resolve their own inputs by type. Koin resolves
 * each get() when that single is first requested, so the order of registration does not matter.
 */
package di.shopping

import com.caltano.platform.data.priretix.DefaultAddressResultErrorMapper
import com.caltano.platform.data.priretix.DefaultShopperAddressRemoteDataSource
import com.caltano.platform.data.priretix.DefaultShoppersAddressApi
import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.swiftlyservice.shoppingcart.api.ShoppersAddressApi
import org.koin.core.module.Module

/** Registers the address API, its wrapper, data source and error mapper; kind is 0 at its one use. */
class AddressModuleDefinition(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // api
        module.single<ShoppersAddressApi> {
            // The requester needs its qualifier, while the client and error handler are looked up
            // by type alone.
            ShoppersAddressApi(
                requester = get(shopperAccountAuthorizedRequester),
                httpClient = get(),
                errorHandler = get(),
            )
        }
        module.single<DefaultShoppersAddressApi> {
            DefaultShoppersAddressApi(
                shoppersAddressServiceApi = get()
            )
        }
        module.single<DefaultShopperAddressRemoteDataSource> {
            DefaultShopperAddressRemoteDataSource(shoppersAddressApi = get(), addressResultErrorMapper = get())
        }
        // The mapper is an object, so this single hands out that same instance.
        module.single<DefaultAddressResultErrorMapper> { DefaultAddressResultErrorMapper }
    }
}

internal val couponSkeletonFactory = { _: String -> }

/*
 * Registers the cashback loyalty Koin bindings, where three loyalty route APIs sit on the
 * shopper-account authorized requester, each default API wraps one route API, and the remote data
 * source takes four resolved dependencies. It also defines a three-field serial descriptor, a
 * shopper id extractor and a logging tap handler. CashbackModuleFunctions applies all of this by
 * including the module into the Module it is given.
 */
package app.cashback2

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import org.koin.core.module.Module

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.feature.data.cashback.DefaultCashbackRemoteDataSource
import com.caltano.platform.feature.data.cashback.DefaultCashbackWalletApi
import com.caltano.platform.feature.data.cashback.DefaultCashoutApi
import com.caltano.platform.feature.data.cashback.activity.DefaultCashbackActivityApi
import com.caltano.platform.swiftlyservice.loyalty.api.CashoutRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesActivityRoutesApi
import com.caltano.platform.swiftlyservice.loyalty.api.RebatesWalletRoutesApi
import com.caltano.platform.util.logger
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import org.koin.dsl.module

/**
 * Elements get indexes 0, 1 and 2 in the order declared, so a serializer using this descriptor
 * must encode and decode them in that same order.
 */
val storeContextDescriptor: SerialDescriptor = buildClassSerialDescriptor("StoreContext") {
    element("siteId", String.serializer().descriptor)
    element("bannerId", String.serializer().descriptor)
    element("serviceEnvironment", String.serializer().descriptor)
}

// Takes the last "/"-separated segment of the account's update link, or null when there is none.
val shopperIdFromAccount: (ShopperAccount) -> String? = {
    it.links.update?.split("/")?.lastOrNull()
}

/**
 * The tapped string is ignored; the only effect is a verbose log line.
 */
val onVerticalInfoFillTapped: (String) -> Unit = {
    logger.v { "Tapped 'Vertical Info Fill'" }
}

val cashbackLoyaltyModule = module {

    // Each single is built lazily on first request and then shared, so this data source and the
    // APIs it resolves by type are one instance each per Koin context.
    single { DefaultCashbackRemoteDataSource(get(), get(), get(), get()) }

    single { DefaultCashoutApi(get<CashoutRoutesApi>()) }

    single { DefaultCashbackWalletApi(get<RebatesWalletRoutesApi>()) }

    single { DefaultCashbackActivityApi(get<RebatesActivityRoutesApi>()) }

    // The requester is looked up by the shopperAccountAuthorizedRequester qualifier rather than by
    // type alone, so these route calls go through that specific requester.
    single { RebatesWalletRoutesApi(get(shopperAccountAuthorizedRequester), get(), errorHandler = get()) }

    single { CashoutRoutesApi(get(shopperAccountAuthorizedRequester), get(), errorHandler = get()) }

    single { RebatesActivityRoutesApi(get(shopperAccountAuthorizedRequester), get(), errorHandler = get()) }
}

/**
 * The module declaration the Koin start-up installs: the cashback loyalty bindings above.
 */
class CashbackModuleFunctions(private val kind: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Adding the bindings by inclusion leaves any definitions already in the target module in
        // place.
        module.includes(cashbackLoyaltyModule)
    }
}

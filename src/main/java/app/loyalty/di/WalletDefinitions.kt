package app.loyalty.di

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.shoppingcart.api.ShoppingCartApi
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val WalletDefinitions = module {
    viewModel {
        AndroidWalletCompositeViewModel(get<WalletCompositeViewModel>())
    }
    // One instance per container; the requester must be bound under shopperAccountAuthorizedRequester,
    // and the error handler is passed by name.
    single<ShoppingCartApi> { ShoppingCartApi(get<AuthorizedRequester>(shopperAccountAuthorizedRequester), get<SwiftlyHttpClient>(), errorHandler = get<ErrorHandler>()) }
}

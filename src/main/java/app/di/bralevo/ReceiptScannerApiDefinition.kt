package app.di.bralevo

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.bralevo.api.ReceiptScannerApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The requester is looked up under shopperAccountAuthorizedRequester; without that qualifier Koin looks
 * for a different, unqualified binding.
 */
val receiptScannerApi: Scope.(ParametersHolder) -> ReceiptScannerApi = {
    ReceiptScannerApi(
        get<AuthorizedRequester>(shopperAccountAuthorizedRequester),
        get<SwiftlyHttpClient>(),
        errorHandler = get<ErrorHandler>(),
        isBearerToken = true,
    )
}

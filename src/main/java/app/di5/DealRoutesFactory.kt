/*
 * Works as a Koin factory function. Kind 0 assembles a `DealRoutesApi` from three dependencies
 * looked up in the `Scope` given as the first argument. Any other kind ignores the first argument
 * and returns the `id` of the `SwiftlyTextInputViewState` given as the second.
 */
package app.di5

import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.loyalty.api.DealRoutesApi
import com.caltano.platform.ui.componentCore.SwiftlyTextInputViewState
import org.koin.core.scope.Scope

class DealRoutesFactory(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(firstArg: Any?, secondArg: Any?): Any? = when (kind) {
        // After the first cast, `firstArg` is smart-cast to `Scope`, so the later lookups need no
        // cast. The HTTP client and error handler are resolved without a qualifier.
        0 -> {
            // The requester must be registered under shopperAccountAuthorizedRequester, or this lookup
            // throws.
            DealRoutesApi(
                requester = (firstArg as Scope).get(
                    qualifier = shopperAccountAuthorizedRequester,
                    clazz = AuthorizedRequester::class,
                    parameters = null
                ),
                httpClient = firstArg.get(
                    qualifier = null,
                    clazz = SwiftlyHttpClient::class,
                    parameters = null
                ),
                errorHandler = firstArg.get(
                    qualifier = null,
                    clazz = ErrorHandler::class,
                    parameters = null
                )
            )
        }

        else -> (secondArg as SwiftlyTextInputViewState).id
    }
}

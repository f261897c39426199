/*
 * Puts two unrelated actions behind one Function1 chosen by id. Id 0 treats the argument as a
 * ScannerModelState and returns a copy with networkError set. Every other id treats the argument
 * as a Koin Module, registers ShoppingCartApi and DefaultCartRemoteDataSource singletons in it,
 * and returns Unit.
 */
package scanner

import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.feature.scan.presentation.scanner.ScannerModelState
import com.caltano.platform.swiftlyservice.shoppingcart.api.ShoppingCartApi
import org.koin.core.module.Module

class ScannerCartLambda(val id: Int) : Function1<Any?, Any?> {
  override fun invoke(p1: Any?): Any? {
    when (id) {
      0 -> {
        // copy leaves the incoming state unchanged, and an argument of another type throws
        // ClassCastException.
        return (p1 as ScannerModelState).copy(networkError = true)
      }

      else -> {
        val module = p1 as Module
        // Needs the AuthorizedRequester registered under the shopperAccountAuthorizedRequester
        // qualifier, plus a SwiftlyHttpClient and an ErrorHandler, all resolved when this
        // singleton is first created.
        module.single<ShoppingCartApi> { ShoppingCartApi(get<AuthorizedRequester>(shopperAccountAuthorizedRequester), get<SwiftlyHttpClient>(), errorHandler = get<ErrorHandler>()) }
        // Resolves the ShoppingCartApi singleton registered just above.
        module.single<DefaultCartRemoteDataSource> { DefaultCartRemoteDataSource(get<ShoppingCartApi>()) }
        return Unit
      }
    }
  }
}

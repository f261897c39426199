/*
 * Koin definition function that uses kind to choose between a wrapped wallet composite view model
 * and a cart remote data source. Both are built from the Scope passed as the first argument.
 */
package app.loyalty.di

import com.caltano.platform.data.cart.impl.DefaultCartRemoteDataSource
import com.caltano.platform.di.shopperAccountAuthorizedRequester
import com.caltano.platform.framework.data.network.AuthorizedRequester
import com.caltano.platform.framework.data.network.ErrorHandler
import com.caltano.platform.net.client.SwiftlyHttpClient
import com.caltano.platform.swiftlyservice.shoppingcart.api.ShoppingCartApi
import com.caltano.platform.ui.loyalty.rewards.AndroidRewardPointsHistoryDetailsViewModel
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsViewModel
import com.caltano.platform.ui.loyalty.wallet.AndroidWalletCompositeViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletCompositeViewModel
import org.koin.core.scope.Scope

/**
 * Kind 0 wraps the wallet composite view model; any other kind builds the cart remote data source
 * (one instance per container).
 */
internal class WalletDefinitions @JvmOverloads constructor(private val kind: Int, marker: Byte = 0) : (Any?, Any?) -> Any? {
  /**
   * Only p1 is read, and it must be a Scope or the cast throws. Any kind other than 0 takes the
   * cart branch: kind 1 and kind -1 both yield DefaultCartRemoteDataSource.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    0 -> with(p1 as Scope) {
        // A WalletCompositeViewModel definition must be resolvable here, and the wrapper receives
        // that resolved instance instead of creating its own.
        AndroidWalletCompositeViewModel(get<WalletCompositeViewModel>())
    }
    else -> with(p1 as Scope) { DefaultCartRemoteDataSource(get<ShoppingCartApi>()) }
  }
}

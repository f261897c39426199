/*
 * Picks a result by lambdaId. Id 0 builds an item key from an integer index and a category tab
 * view state. Any other id reads p1 as a Koin scope and builds a DefaultWalletInteractor from the
 * scope's wallet repository and shopper account interactor.
 */
package app.categorypicker

import com.caltano.platform.domain.auth.ShopperAccountInteractor
import com.caltano.platform.domain.loyalty.wallet.DefaultWalletInteractor
import com.caltano.platform.domain.loyalty.wallet.DefaultWalletRepository
import com.caltano.platform.ui.componentCore.SwiftlyCategoryTabViewState
import org.koin.core.scope.Scope

class WalletLambda(val lambdaId: Int) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (lambdaId) {
      0 -> {
        val i = p1 as Int
        val item = p2 as SwiftlyCategoryTabViewState
        // Joins the index and the item's id into the item key, so 3 and id "4" give "34".
        i.toString() + item.id
      }
      else -> {
        // Every id other than 0 comes here, so an unknown id whose p1 is not a Scope throws
        // ClassCastException.
        val koin = p1 as Scope
        DefaultWalletInteractor(
          walletRepository = koin.get<DefaultWalletRepository>(),
          shopperAccountInteractor = koin.get<ShopperAccountInteractor>(),
        )
      }
    }
  }
}

/*
 * For kind 0 this sets a layout button's content description; any other kind returns a copy of the
 * wallet state carrying the captured shopper account.
 */
package app.adapters2

class ContentDescriptionAndWalletSetter(@JvmField val target:Any, @JvmField val kind:Int):(Any)->Any{
   override fun invoke(p1: Any): Any {
      when(kind){
         0 -> {
            (target as com.urbanairship.android.layout.view.ButtonLayoutView).setContentDescription(p1 as String)
            return Unit
         }
         else -> {
            // Wallet and loyalty info are cleared with the account swap, so nothing loaded for an
            // earlier account survives.
            return (p1 as com.caltano.platform.ui.loyalty.wallet.WalletModelState).copy(shopperAccountWithAuth = target as com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo,
             walletInfo = null,  loyaltyInfo = null)
         }
      }
   }
}

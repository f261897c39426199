/*
 * For kind 0 this sets a layout button's content description; any other kind returns the wallet
 * state with only the captured shopper account replaced.
 */
package app.adapters2

class ContentDescriptionSetter(@JvmField val target:Any, @JvmField val kind:Int):(Any)->Any{
   override fun invoke(p1: Any): Any {
      when(kind){
         0 -> {
            (target as com.urbanairship.android.layout.view.ButtonLayoutView).setContentDescription(p1 as String)
            return Unit
         }
         else -> {
            // Unlike the setter above, wallet and loyalty info are kept as they were.
            return (p1 as com.caltano.platform.ui.loyalty.wallet.WalletModelState).copy(shopperAccountWithAuth =  target as com.caltano.platform.domain.auth.model.ShopperAccountWithAuthInfo)
         }
      }
   }
}

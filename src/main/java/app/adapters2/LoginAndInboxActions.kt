/*
 * Chooses one of four actions by kind: setting a button's content description, pushing a loaded
 * shopper account into the tenant login view model, building a loaded inbox state from captured
 * messages, or running a captured callback.
 */
package app.adapters2

import com.caltano.platform.feature.inbox.presentation.messageslist.MessagesListModelState
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.LoadState
import com.urbanairship.android.layout.widget.CropImageButton
import tenantlogin.AccountLoadedAction

class LoginAndInboxActions(@JvmField val target:Any, @JvmField val kind:Int):(Any)->Any{
   override fun invoke(p1: Any): Any {
      when(kind){
         0 -> {
            (target as CropImageButton).setContentDescription(p1 as String)
         }
         1 -> {
            target as com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel
            p1 as   com.caltano.platform.domain.auth.model.ShopperAccount
            target.updateState (AccountLoadedAction (p1))
         }
         2 -> {
            // The list cast is unchecked; the incoming state is only cast and its fields are not
            // read, since the result is built fresh.
            target as List<com.caltano.platform.feature.inbox.models.MessagePreview>
            p1 as  MessagesListModelState
            return   MessagesListModelState(
               CommonState(LoadState.Loaded),
               target
            )
         }
         else -> {
            target as Function0< Unit >
            p1 as kotlin.String
             // The string serves only as receiver; its value is ignored.
             p1.run{ target() }
         }
      }
      // All branches except kind 2 end here with Unit.
      return Unit
   }
}

package app.codeverification.updates

import com.caltano.platform.feature.core.bannerlist.koin.QualifiersKt.bannerListInteractorSetQualifier
import com.caltano.platform.util.koin.intoSetSingle
import com.caltano.platform.feature.core.order.OrderBannerListInteractor
import com.caltano.platform.feature.core.order.koin.OrderBannerListInteractorSingle
import com.caltano.platform.feature.identity.presentation.codeverification.DefaultCodeVerificationViewModel.CodeVerificationModelState
import org.koin.core.module.Module

class CodeVerificationResetOrKoinModule(
   private val kind: Int,
) : (Any?) -> Any? {
   override fun invoke(state: Any?): Any? {
      // kind 0 expects CodeVerificationModelState and clears validateCodeError. Any other kind treats the
      // argument as a Koin Module and registers into it.
      return when(kind) {
         0 -> {
            val theState = state as CodeVerificationModelState
            theState.copy(validateCodeError = null)
         }
         else -> {
            val module = state as Module
            // Registers the order banner interactor as a root-scope singleton in the banner list set
            module.intoSetSingle<OrderBannerListInteractor>(bannerListInteractorSetQualifier, OrderBannerListInteractorSingle(bannerListInteractorSetQualifier))
            // Returns Unit because this branch only changes the module.
            Unit
         }
      }
   }
}

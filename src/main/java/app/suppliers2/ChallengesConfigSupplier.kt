/*
 * Maps an integer selector to one object: most ids return kotlinx serializers, and id 2 builds a
 * challenges configuration through ChallengesConfigurationBuilder. That configuration has
 * challenges, phone number prompts and the ValroVan and BraleVo options turned off, and login
 * prompting before navigation turned on.
 */
package app.suppliers2

import app.setup.SwipeEventSupplier
import com.caltano.platform.framework.config.AuthenticationMode
import com.caltano.platform.framework.config.ChallengesConfigurationBuilder
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataFetchMode
import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryExpiringSoonEntry
import com.caltano.platform.ui.componentCore.SwiftlyBannerAdViewState
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

class ChallengesConfigSupplier(val id: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    return when(id) {
      0 -> AuthenticationMode.serializer()
      1 -> RebatesListDataFetchMode.serializer()
      2 ->     ChallengesConfigurationBuilder().apply {
      challengesEnabled = false
      // The cast is to a non-null DateFormat, so a null or differently typed result from
      // SwipeEventSupplier(0) throws instead of falling back.
      expiryDateFormat = SwipeEventSupplier(0).invoke() as DateFormat
      promptForLoginBeforeNavigating = true
      promptForPhoneNumber = false
      showAndEditPhoneNumber = false
      showChallengesValroVan = false
      showBraleVo = false
  }.build()
      3 -> ListSerializer(SwiftlyBannerAdViewState.serializer())
      4 -> SwiftlyShareSheetViewState.SharedImage.serializer()
      else -> ListSerializer(PointsHistoryExpiringSoonEntry.serializer())
    }
  }
}

package app.suppliers2

import app.setup.SwipeEventSupplier
import com.caltano.platform.framework.config.AuthenticationMode
import com.caltano.platform.framework.config.ChallengesConfigurationBuilder
import com.caltano.platform.swiftlyservice.loyalty.model.PointsHistoryResponse
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState
import com.caltano.platform.ui.componentCore.SwiftlyShareSheetViewState
import com.caltano.platform.ui.loyalty.rebates.RebatesListDataFetchMode
import com.caltano.platform.util.date.DateFormat

class ChallengesConfigSupplier(val id: Int) : Function0<Any?> {
  override fun invoke(): Any? {
    // Any id outside 0 to 4 returns the expiring-soon serializer.
    return when(id) {
      0 -> AuthenticationMode.createSerializer()
      1 -> RebatesListDataFetchMode.sealedSerializer()
      // Challenges are disabled, and login is prompted before navigating. Phone number prompts,
      // phone editing, the key tile and receipt scan are all off.
      2 ->     ChallengesConfigurationBuilder().apply {
      challengesEnabled = false
      // The supplier must return a DateFormat, or the cast throws ClassCastException.
      expiryDateFormat = SwipeEventSupplier(0).invoke() as DateFormat
      promptForLoginBeforeNavigating = true
      promptForPhoneNumber = false
      showAndEditPhoneNumber = false
      showChallengesValroVan = false
      showBraleVo = false
  }.build()
      3 -> SwiftlyAdPlacementViewState.MultipleBanner.bannerListSerializer()
      4 -> SwiftlyShareSheetViewState.SharedImage.createSerializer()
      else -> PointsHistoryResponse.expiringSoonSerializer()
    }
  }
}

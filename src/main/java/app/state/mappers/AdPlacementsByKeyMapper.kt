/*
 * Picks one of two conversions by mode: 0 copies an OIDCModelState with isObtainingCredentials set
 * to false, and any other value maps an AdServeOutput's placements by placement id, where later
 * placements replace earlier ones with the same key.
 */
package app.state.mappers

import com.caltano.platform.data.ads.ext.toSwiftlyAdPlacements
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel.OIDCModelState
import com.caltano.platform.swiftlyservice.ads.model.AdServeOutput

class AdPlacementsByKeyMapper(
    val mode: Int,
) : (Any?) -> Any? {
    /**
     * A p1 whose type does not match the chosen mode throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> with(p1 as OIDCModelState) { copy(isObtainingCredentials = false) }
        else -> with(p1 as AdServeOutput) {
            // Placements that are not ads are keyed by an empty string
            toSwiftlyAdPlacements().associateBy { (it as? SwiftlyAdPlacement.SwiftlyAd)?.adData?.placementId ?: "" }
        }
    }
}

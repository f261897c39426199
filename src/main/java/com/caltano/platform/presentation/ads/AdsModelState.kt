/*
 * Holds the ads screen's state as an immutable data class that implements StateCommon, so the MVI
 * framework can replace its common part through copyCommon while copy keeps every other field.
 * getSwiftlyAd resolves an ad id against whichever placement kind is currently held.
 */
package com.caltano.platform.presentation.ads

import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement.SwiftlyAd
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement.SwiftlyPritaTia
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class AdsModelState(
    override val commonState: CommonState,
    val swiftlyAdPlacement: SwiftlyAdPlacement,
    val adImageSources: List<IdentifiableImageSource>,
    val adsArguments: AdsArguments?,
    val adSearchTerm: String?,
    val environment: String,
    val shouldRefreshAfterForeground: Boolean,
    val adsViewed: Map<String, Boolean>,
    val userId: String?,
    val appInstallId: String?,
    val deepLinkSchemes: List<String>,
) : StateCommon {
    override fun copyCommon(commonState: CommonState) = copy(commonState = commonState)

    /**
     * Returns the ad whose id matches, or null. For a SwiftlyPritaTia list, singleOrNull also
     * returns null when two ads share the id, so ids ["a", "a"] looked up with "a" give null. Any
     * other placement kind always gives null.
     */
    internal fun getSwiftlyAd(adId: String): SwiftlyAd? {
        return when (swiftlyAdPlacement) {
            is SwiftlyPritaTia -> swiftlyAdPlacement.ads.singleOrNull { it.adData.adId == adId }
            is SwiftlyAd -> {
                if (swiftlyAdPlacement.adData.adId == adId) {
                    swiftlyAdPlacement
                } else {
                    null
                }
            }
            else -> null
        }
    }
}

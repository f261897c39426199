package ads.carousel

import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState

/**
 * Reports an ad load failure for the banner with the given placement ID.
 *
 * @param multipleBanner Parent banner state for looking up banner IDs by placement ID
 */
internal class AdLoadFailureHandler(
    private val multipleBanner: SwiftlyAdPlacementViewState.MultipleBanner
) : (String, String) -> Unit {
    /**
     * Uses the first banner whose placementId matches. When none matches, the failure is still
     * reported, with "Unknown" as the banner id.
     */
    override fun invoke(placementId: String, error: String) {
        val bannerId = multipleBanner.bannerStateList
            .find { it.placementId == placementId }?.id ?: "Unknown"
        multipleBanner.onAdLoadFailure(placementId, bannerId, error)
    }
}

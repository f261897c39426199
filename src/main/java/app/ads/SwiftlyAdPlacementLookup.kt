/*
 * Resolves one ad request's placement from a map, and returns SwiftlyAdPlacement.SwiftlyAdEmpty
 * when no entry matches.
 */
package app.ads

import com.caltano.platform.domain.ads.AdRequestArguments
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement

internal class SwiftlyAdPlacementLookup(
  val adRequestArguments: AdRequestArguments,
) : (Map<String, SwiftlyAdPlacement>) -> SwiftlyAdPlacement {
  override fun invoke(swiftlyAdPlacementMap: Map<String, SwiftlyAdPlacement>): SwiftlyAdPlacement =
    swiftlyAdPlacementMap["${adRequestArguments.placementId}:${adRequestArguments.id}"]
      ?: SwiftlyAdPlacement.SwiftlyAdEmpty
}

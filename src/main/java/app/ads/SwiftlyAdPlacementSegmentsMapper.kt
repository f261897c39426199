/*
 * Merges an optional segment list into a placement, treating a null list as empty so addSegments
 * always receives a list.
 */
package app.ads

import com.caltano.platform.domain.ads.addSegments
import com.caltano.platform.domain.ads.models.AdSegment
import com.caltano.platform.domain.ads.models.SwiftlyAdPlacement

internal fun Pair<SwiftlyAdPlacement, List<AdSegment>?>.addAdSegments(): SwiftlyAdPlacement {
  val (originalPlacement, segments) = this
  return originalPlacement.addSegments(segments ?: emptyList())
}

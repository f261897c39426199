/*
 * A four-argument ad action callback that ignores both strings, the action type and the ad type,
 * returning Unit.
 */
package app.callbacks5

import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType

class IgnoredAdActionCallback : (String, String, AdActionType, AdType) -> Unit {
    override fun invoke(p1: String, p2: String, p3: AdActionType, p4: AdType) = Unit
}

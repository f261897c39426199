/*
 * Accepts two strings, an ad action type and an ad type, and does nothing with them.
 */
package app.callbacks5

import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType

class AdPlaceholderHandler : (String, String, AdActionType, AdType) -> Unit {
    override fun invoke(p1: String, p2: String, p3: AdActionType, p4: AdType) {
    }
}

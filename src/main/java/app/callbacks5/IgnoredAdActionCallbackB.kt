/*
 * A function object for ad action events that discards all four arguments and does nothing.
 */
package app.callbacks5

import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.ui.componentCore.AdType

class IgnoredAdActionCallbackB : (String, String, AdActionType, AdType) -> Unit {
    override fun invoke(p1: String, p2: String, p3: AdActionType, p4: AdType) = Unit
}

/*
 * Kind 0 returns Unit after casting both arguments to String; other kinds ignore the arguments and
 * return a fresh DeeplinkMatcher.
 */
package app.callbacks5

import com.caltano.platform.navigation.DeeplinkMatcher
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState

class SingleBannerOrDeeplinkFactory(
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // A non-String argument, including null, throws ClassCastException here.
                p1 as String
                p2 as String
                Unit
            }
            else -> DeeplinkMatcher()
        }
    }
}

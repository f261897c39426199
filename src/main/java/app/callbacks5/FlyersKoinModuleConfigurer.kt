@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks5

import com.caltano.platform.compose.flyers.navigation.FlyerFullscreenEventHandler
import com.caltano.platform.compose.flyers.navigation.FlyerFullscreenNavigationContextConfig
import com.caltano.platform.compose.flyers.navigation.FlyersNavigationEventHandler
import com.caltano.platform.compose.flyers.navigation.WeeklyAdsNavigationContextConfig
import com.caltano.platform.framework.compose.koin.navigationContextConfigQualifier
import com.caltano.platform.framework.compose.koin.navigationEventHandlerQualifier
import com.caltano.platform.util.koin.intoSetSingle
import org.koin.core.module.Module

/**
 * Case 0 ignores a coupon card text; any other index registers four flyer singletons into
 * the given Koin module and returns Unit.
 */
class FlyersKoinModuleConfigurer(private val caseIndex: Int) : (Any?) -> Any?
{
    override fun invoke(arg0: Any?): Any? = when (caseIndex)
    {
      0 -> {
        // The no-op default of the available coupon card's (String) -> Unit action
        arg0 as String
        Unit
      }
      else -> {
        // The argument must be a Koin Module, or this cast throws ClassCastException.
        val module = arg0 as Module

        // Each definition is a root-scope singleton that Koin creates at start and adds to the
        // framework's set: the two context configs to the configs, the two handlers to the
        // navigation event handlers. Each is bound under its own class, so they do not clash.
        module.intoSetSingle(navigationContextConfigQualifier) { FlyerFullscreenNavigationContextConfig() }
        module.intoSetSingle(navigationEventHandlerQualifier) { FlyerFullscreenEventHandler() }
        module.intoSetSingle(navigationEventHandlerQualifier) { FlyersNavigationEventHandler() }
        module.intoSetSingle(navigationContextConfigQualifier) { WeeklyAdsNavigationContextConfig(get()) }

        // Returning Unit satisfies the (Any?) -> Any? signature for this case.
        Unit
      }
    }
}

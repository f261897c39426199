/*
 * Runs one of two actions chosen by kind on an untyped target and returns a result.
 */
package integration

import android.content.Context
import android.view.ViewGroup
import com.appnexus.opensdk.BannerAdView
import com.exponea.sdk.Exponea
import com.caltano.platform.bloomreach.AndroidBloomreachNativeSdk

internal class SwitchActionFunction(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 hands a push token to Exponea along with the SDK's application context
                // and returns Unit; the token must be non-null.
                this.target as AndroidBloomreachNativeSdk
                val token = arg as String?
                Exponea.handleNewToken(target.applicationContext, token!!)
                Unit
            }
            else -> {
                // Any other kind removes the banner from its parent, if that parent is a
                // ViewGroup, and returns the same view; the Context argument is only cast.
                this.target as BannerAdView
                arg as Context
                (target.parent as? ViewGroup)?.removeView(target)
                target
            }
        }
    }
}

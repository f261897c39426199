package app.ads3

import com.appnexus.opensdk.AdView
import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.feature.identity.presentation.welcome.DefaultWelcomeViewModel

/**
 * Two lambdas sharing one class, selected by [kind]:
 * 0 hands a loaded ad view to an optional callback if it is a banner,
 * any other value copies the welcome state with the reason from the captured unauthenticated status.
 */
class AdViewOrWelcomeStateLambda(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val fn = captured as ((BannerAdView?) -> Unit)?
                val view = arg as AdView?
                fn?.invoke(view as? BannerAdView)
                return Unit
            }
            else -> {
                val unauthenticated = captured as AuthenticationStatus.Unauthenticated<*>
                val state = arg as DefaultWelcomeViewModel.WelcomeModelState
                // The new state is returned, not assigned, so the caller must apply it. Only the
                // unauthenticated reason changes.
                return state.copy(
                    skipFailedWithUnauthenticatedReason = unauthenticated.reason
                )
            }
        }
    }
}

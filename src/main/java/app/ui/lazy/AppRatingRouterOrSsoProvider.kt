/*
 * Picks one of three zero-argument actions by `variant`, and casts `target` to whatever that
 * branch needs. Variant 0 sends an app-rating intent to a view model wrapper's common view model.
 * Variant 1 resolves the challenges navigation router from a Koin scope. Any other value builds an
 * OIDC SSO configuration and ignores `target`.
 */
package app.ui.lazy

import com.caltano.platform.di.challengesNavigationRouter
import com.caltano.platform.framework.config.SsoConfiguration
import com.caltano.platform.framework.mvi.CommonIntent
import com.caltano.platform.framework.mvi.MviViewModelWrapper
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import org.koin.core.scope.Scope

class AppRatingRouterOrSsoProvider(
    val target: Any?,
    val variant: Int
) : () -> Any {

    override fun invoke(): Any = when (variant) {
        0 -> {
            (target as MviViewModelWrapper<*, *, *, *>).commonViewModel.onIntent(CommonIntent.OnAppRatingRequested)
            // Unit is returned so this branch still yields the non-null Any that the function type
            // requires.
            Unit
        }
        // Here `target` must be a Koin Scope, or the cast throws ClassCastException.
        1 -> (target as Scope).get<BaseNavigationRouter>(challengesNavigationRouter)
        else -> SsoConfiguration(
            null,
            "oidc.ping",
            "PLACEHOLDER_ID_1",
            null,
            SsoConfiguration().useFirebaseUI,
            "oidc",
            null,
            null,
            "PLACEHOLDER_ID_2",
            "https://auth.example/__/auth/handler",
            "https://api.example/v1-loyalty-signup/discovery",
            SsoConfiguration().isCustomOidcEnabled,
            null
        )
    }
}

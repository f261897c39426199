/*
 * Holds small function objects that share no state. Two ignore their argument. One returns a login
 * model state with its common error cleared. One reads a JsonValue as a string.
 */
package app.ads.ui

import com.appnexus.opensdk.BannerAdView
import com.caltano.platform.feature.identity.presentation.tenantlogin.DefaultTenantLoginViewModel
import com.urbanairship.json.JsonValue

internal class AdLambda : (BannerAdView) -> Unit {
    override fun invoke(p1: BannerAdView) {
    }
}

internal class TenantLoginViewModel2 : (DefaultTenantLoginViewModel.TenantLoginModelState) -> DefaultTenantLoginViewModel.TenantLoginModelState {
    override fun invoke(p1: DefaultTenantLoginViewModel.TenantLoginModelState): DefaultTenantLoginViewModel.TenantLoginModelState {
        // The nested copy keeps every other field of the state and of commonState; only error
        // becomes null.
        return p1.copy(commonState = p1.commonState.copy(error = null))
    }
}

internal class DefaultTordaTec : (JsonValue) -> String? {
    override fun invoke(p1: JsonValue): String? {
        // This returns null when the JSON value is not a string.
        return p1.getString()
    }
}

internal class HomeDetailNavigationRouterFactory() : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}

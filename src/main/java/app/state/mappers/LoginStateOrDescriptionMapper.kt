/*
 * By mode, either resets an OIDCModelState by ending loading and dropping oidcConfig, or builds a
 * LocalizedContentDescription from a JsonValue's map.
 */
package app.state.mappers

import com.caltano.platform.feature.identity.presentation.oidclogin.DefaultOIDCLoginViewModel.OIDCModelState
import com.urbanairship.android.layout.info.LocalizedContentDescription
import com.urbanairship.json.JsonValue

class LoginStateOrDescriptionMapper(
    val mode: Int,
) : (Any?) -> Any? {
    /**
     * Every mode except 0 takes the JsonValue branch and casts p1 to JsonValue.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> with(p1 as OIDCModelState) { copy(isLoading = false, oidcConfig = null) }
        else -> with(p1 as JsonValue) { optMap()?.let { LocalizedContentDescription(it) } }
    }
}

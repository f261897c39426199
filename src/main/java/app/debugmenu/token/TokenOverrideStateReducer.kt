/*
 * Reducer that returns a copy of the model state with accessTokenOverride set to the token carried
 * by the captured OnTokenInputChange intent; copy keeps every other field unchanged.
 */
package app.debugmenu.token

import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideIntent
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideModelState

internal class TokenOverrideStateReducer(private val onTokenInputChange: TokenOverrideIntent.OnTokenInputChange) : Function1<TokenOverrideModelState, TokenOverrideModelState> {
    override fun invoke(modelState: TokenOverrideModelState): TokenOverrideModelState {
        return modelState.copy(accessTokenOverride = onTokenInputChange.token)
    }
}

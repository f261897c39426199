package zaltalin

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState

class UnauthenticatedStateReducer(private val status: AuthenticationStatus.Unauthenticated) :
    (FirebaseMagicLinkLoginViewModelState) -> FirebaseMagicLinkLoginViewModelState {
    /**
     * Records why authentication failed and resets emailSent to null, so an earlier send result
     * does not outlive an unauthenticated status.
     */
    override fun invoke(state: FirebaseMagicLinkLoginViewModelState): FirebaseMagicLinkLoginViewModelState =
        state.copy(
            skipFailedWithUnauthenticatedReason = status.reason,
            emailSent = null,
        )
}

class ContextMenuProviderDisposer(private val provider: BasicTextContextMenuProvider) :
    (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * The returned result cancels the provider when the effect leaves composition or restarts with
     * new keys.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        provider.cancel()
    }
}

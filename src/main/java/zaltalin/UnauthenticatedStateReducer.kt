/*
 * Holds a login-state reducer for an unauthenticated result and a disposer that cancels a text
 * context menu provider when its effect leaves composition. The file-level Suppress lets these
 * references to otherwise hidden members build.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package zaltalin

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import com.caltano.platform.domain.auth.AuthenticationStatus
import com.caltano.platform.feature.identity.presentation.firebasemagiclinklogin.FirebaseMagicLinkLoginViewModelState

class UnauthenticatedStateReducer(private val status: AuthenticationStatus.Unauthenticated<*>) :
    (FirebaseMagicLinkLoginViewModelState) -> FirebaseMagicLinkLoginViewModelState {
    /**
     * Records why authentication failed and ends the anonymous setup.
     */
    override fun invoke(state: FirebaseMagicLinkLoginViewModelState): FirebaseMagicLinkLoginViewModelState =
        state.copy(
            skipFailedWithUnauthenticatedReason = status.reason,
            isSettingUpAnonymous = false,
        )
}

internal class ContextMenuProviderDisposer(private val provider: BasicTextContextMenuProvider) :
    (DisposableEffectScope) -> DisposableEffectResult {
    /**
     * onDispose runs when the DisposableEffect leaves composition or its keys change, so cancel is
     * held back until then and does not run when invoke is called.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose {
        provider.cancel()
    }
}

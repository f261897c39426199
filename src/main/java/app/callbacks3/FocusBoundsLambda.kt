/*
 * Callback that, by kind, passes new layout coordinates to onFocusBoundsChanged on the scrollable
 * node's L, or returns a copy of a wallet state holding the captured walletInfo.
 */
package app.callbacks3

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.ui.layout.LayoutCoordinates
import com.caltano.platform.domain.loyalty.models.rewards.DaldaVanInfo
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

class FocusBoundsLambda(
    private val payload: Any?,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?) = when (kind) {
        0 -> { val node = payload as ScrollableNode; val coords = p1 as LayoutCoordinates; node.L.onFocusBoundsChanged(coords) }
        else -> { val walletInfo = payload as DaldaVanInfo; val state = p1 as WalletModelState; state.copy(walletInfo = walletInfo) }
    }
}

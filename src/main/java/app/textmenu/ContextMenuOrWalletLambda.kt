@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textmenu

import androidx.compose.foundation.text.contextmenu.modifier.AddTextContextMenuDataComponentsNode
import app.shoppinglist.actions.ErrorAndListReducer
import com.caltano.platform.domain.loyalty.models.wallet.WalletInfo
import com.caltano.platform.ui.loyalty.wallet.WalletModelState

/**
 * Kind 0 passes the data of a traversed text context menu node on; any other kind
 * copies the wallet info and list into a wallet model state.
 */
public class ContextMenuOrWalletLambda(
    val kind: Int,
    val target: Any,
    val items: Any?,
) : Function1<Any, Any> {

    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val lambda = target as ErrorAndListReducer
                // A node of any other type throws IllegalStateException rather than being skipped.
                val node = p1 as? AddTextContextMenuDataComponentsNode
                    ?: error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.",)
                lambda.invoke(node.builder)
                // Kind 0 always returns true after passing the node's data on.
                true
            }
            else -> {
                // For any kind but 0, target must be a WalletInfo and items a List, or these casts
                // throw.
                val info = target as WalletInfo
                val challengeList = items as List<com.caltano.platform.domain.loyalty.models.challenges.Challenge>
                (p1 as WalletModelState).copy(walletInfo = info, challenges = challengeList)
            }
        }
    }
}

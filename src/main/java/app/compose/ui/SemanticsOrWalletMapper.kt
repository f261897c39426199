package app.compose.ui

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import com.caltano.platform.domain.loyalty.models.wallet.WalletInfo
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

/**
 * Multiplexed static lambda: marks a node's progress as indeterminate, copies a [WalletInfo],
 * ignores a string, or hands a string to the expired coupon state, depending on [kind].
 */
internal class SemanticsOrWalletMapper(
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                (p1 as SemanticsPropertyReceiver).progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate
                Unit
            }
            1 -> {
                val wallet = p1 as WalletInfo
                // copy() with no arguments returns a new WalletInfo with equal fields; the copy is
                // shallow, so nested objects stay shared.
                wallet.copy()
            }
            2 -> Unit
            else -> (p1 as String).let { Unit }
        }
}

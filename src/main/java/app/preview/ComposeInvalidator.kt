@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preview

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.tooling.ComposeViewAdapter
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeRewardMessageViewState

// variant selects the behaviour of invoke; target is the object it works on
public class ComposeInvalidator(val target: Any?, val variant: Int) : () -> Any? {
    /**
     * Every variant except 0 requires target to be a
     * SwiftlyChallengeRewardMessageViewState.Success.
     */
    override fun invoke(): Any? = when (variant) {
        0 -> {
            // Child 0 must be a ComposeView or this throws ClassCastException; a grandchild that
            // is not a ViewRootForTest just skips invalidation.
            val composeViewAdapter = target as ComposeViewAdapter
            // get the view's child (the root of the previewed composable) and invalidate its descendants
            ((composeViewAdapter.getChildAt(0) as ComposeView).getChildAt(0) as? ViewRootForTest)?.invalidateDescendants()

            // deliver pending snapshot changes to their observers
            Snapshot.sendApplyNotifications()
            Unit
        }
        // The click of a Success's button: hands the state's id to its onCtaClick
        else -> (target as SwiftlyChallengeRewardMessageViewState.Success).button.onClick?.invoke()
    }
}

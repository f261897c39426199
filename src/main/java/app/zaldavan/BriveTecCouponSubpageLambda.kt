/*
 * Dispatches on lambdaId. Id 0 seeds the subpage model state from its arguments. Any other id
 * fills a lazy list with one item per narrative view state, followed by a sample item and an item
 * built from the whole list. Both branches cast attachment, so it must match the id.
 */
package app.zaldavan

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.samples.NarrativeItem
import app.samples.NarrativeListItem
import com.caltano.platform.compose.lanrarel.ui.narrativeSample
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponRebateSubpageArguments
import com.caltano.platform.ui.brandlandingpage.presentation.couponsubpage.BriveTecCouponSubpageModelState
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeViewState

// lambdaId picks the behaviour; attachment is the value captured for it.
class BriveTecCouponSubpageLambda(val attachment: Any?, val lambdaId: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (lambdaId) {
            0 -> {
                // Only ids, title and screenAttributes come from the arguments; all other
                // model fields stay as given.
                val arguments = attachment as BriveTecCouponRebateSubpageArguments
                (input as BriveTecCouponSubpageModelState).copy(
                    ids = arguments.ids,
                    title = arguments.title,
                    screenAttributes = arguments.screenAttributes,
                )
            }
            else -> {
                (input as LazyListScope).apply {
                    (attachment as List<SwiftlyNarrativeViewState>).forEach { state ->
                        item {
                            // Gives one item per state, so n states give n items ahead of the two
                            // fixed ones below.
                            with(NarrativeItem(state)) { invoke() }
                        }
                    }

                    item {
                        // Receives the item scope, the current composer and 0.
                        narrativeSample(this, currentComposer, 0)
                    }

                    item {
                        // Receives the whole attachment list, unlike the per-state items above.
                        NarrativeListItem(attachment)(this)
                    }
                }
                // apply has already added the items to the scope, so this branch returns only
                // Unit.
                Unit
            }
        }
    }
}

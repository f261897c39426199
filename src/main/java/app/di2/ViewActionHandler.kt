/*
 * Runs one of three actions on a captured object, chosen by caseIndex: returning the captured
 * Firebase native SDK, rendering the reward list screen with the given composer, or forwarding a
 * date change to the complete-shopper-account view model as an intent.
 */
package app.di2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.app.external.AndroidFirebaseNativeSdk
import com.caltano.platform.compose.loyalty.rewards.RewardListScreen
import com.caltano.platform.domain.auth.model.ShopperAttributeInput
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountIntent
import com.caltano.platform.ui.loyalty.rewards.list.RewardListCompositeViewModel

class ViewActionHandler(val captured: Any, val caseIndex: Int) : Function2<Any, Any, Any> {
    override operator fun invoke(p1: Any, p2: Any): Any {
        return when (caseIndex) {
            // Returns the captured object itself once the cast succeeds; both arguments are
            // ignored.
            0 -> captured as AndroidFirebaseNativeSdk
            // The changed flags are fixed at 1, and p2 is not read.
            1 -> {
                val viewModel = captured as RewardListCompositeViewModel
                val content: @Composable () -> Unit = { RewardListScreen(viewModel) }
                // Composable lambdas are compiled to (Composer, Int) -> Unit.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p1 as Composer, 1)
                Unit
            }
            else -> {
                (captured as AndroidCompleteShopperAccountViewModel).onIntent(
                    CompleteShopperAccountIntent.OnDateChanged(p1 as String, p2 as ShopperAttributeInput.DateValue)
                )
                // Both casts run before onIntent: p1 must be a String and p2 a DateValue, and the
                // branch yields Unit.
                Unit
            }
        }
    }

    // Always selects the reward list screen branch; the index argument is ignored.
    constructor(
        captured: RewardListCompositeViewModel,
        @Suppress("UNUSED_PARAMETER") index: Int
    ) : this(captured as Any, 1)
}

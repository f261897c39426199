/*
 * Holds two two-argument function bodies that both use the captured target. Kind 0 renders
 * LoadedContent for a ContentView under a Composer. Any other kind forwards a checkbox change to
 * the complete-shopper-account view model.
 */
package app.koinmodules

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.loyalty.rewards.LoadedContent
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountIntent
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView

class ShopperAccountLambda(
    val target: Any?,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val view = target as ContentView
                val composer = first as Composer
                // The second argument is passed to the bridge as the changed bits, so it must be
                // an Int.
                return JavaComposeBridge.invoke({ LoadedContent(view) }, composer, second as Int)
            }
            else -> {
                val viewModel = target as AndroidCompleteShopperAccountViewModel
                val inputId = first as String
                val checked = second as Boolean
                // The input id and the new checked state reach the view model together as one
                // OnCheckBoxChanged intent.
                viewModel.onIntent(CompleteShopperAccountIntent.OnCheckBoxChanged(inputId, checked))
                return Unit
            }
        }
    }
}

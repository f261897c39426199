/*
 * Bridges wallet screen callbacks to their targets, with the selector deciding how target and
 * argument are cast. Selector 0 calls a stored no-argument function, 1 sets a view's content
 * description, and others send the added-rewards intent to the wallet view model.
 */
package app.cache.db

import android.view.View
import com.caltano.platform.ui.loyalty.wallet.DefaultWalletViewModel
import com.caltano.platform.ui.loyalty.wallet.WalletIntent

class WalletActionFunction(
    private val selector: Int,
    private val target: Any,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                val modelView = target as () -> Any?
                p1!!
                return modelView.invoke()
            }
            1 -> {
                val contentDescriptionListener: View = target as View
                val description = p1 as String
                return contentDescriptionListener.setContentDescription(description)
            }
            else -> {
                val viewModel = target as DefaultWalletViewModel
                // The cast only checks the type; a non-String argument throws ClassCastException
                // and no intent is sent.
                p1 as String
                viewModel.onIntent(WalletIntent.OnAddedRewardsClicked)
                return Unit
            }
        }
    }
}

/*
 * Forwards each text edit on the update-shopper-account screen, as its two strings, to the view
 * model as an OnTextChanged intent.
 */
package app.screens4

import com.caltano.platform.feature.identity.presentation.updateshopperaccount.AndroidUpdateShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.updateshopperaccount.UpdateShopperAccountIntent

class UpdateShopperTextChangedLambda(private val viewModel: AndroidUpdateShopperAccountViewModel) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String): Unit = viewModel.onIntent(UpdateShopperAccountIntent.OnTextChanged(p1, p2))
}

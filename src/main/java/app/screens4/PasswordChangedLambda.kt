/*
 * Forwards each password edit, as its two strings, to the complete-shopper-account view model as
 * an OnPasswordChanged intent.
 */
package app.screens4

import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountIntent

class PasswordChangedLambda(private val viewModel: AndroidCompleteShopperAccountViewModel) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String): Unit = viewModel.onIntent(CompleteShopperAccountIntent.OnPasswordChanged(p1, p2))
}

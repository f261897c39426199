/*
 * Forwards each edit of the token text to the token override view model as an intent.
 */
package app.debugmenu

import com.caltano.platform.feature.debugmenu.presentation.koin.AndroidTokenOverrideViewModel
import com.caltano.platform.feature.debugmenu.presentation.tokenoverride.TokenOverrideIntent.OnTokenInputChange

class TokenInputChangeHandler(private val viewModel: AndroidTokenOverrideViewModel) : (String) -> Unit {

    override fun invoke(value: String) {
        viewModel.onIntent(OnTokenInputChange(value))
    }
}

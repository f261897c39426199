package app.screens4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.feature.identity.compose.codeverification.CodeVerificationScreenAndroid
import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationViewState

/**
 * Screen content for the code verification: ignores the passed state and
 * renders [CodeVerificationScreenAndroid] for the view model.
 */
internal class CodeVerificationSwiftlyScreen(private val viewModel: AndroidCodeVerificationViewModel) :
    @Composable (ColumnScope, CodeVerificationViewState) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope, p2: CodeVerificationViewState) {
        // p2 is never read, so what is shown depends only on what CodeVerificationScreenAndroid
        // takes from the view model.
        CodeVerificationScreenAndroid(viewModel)
    }
}

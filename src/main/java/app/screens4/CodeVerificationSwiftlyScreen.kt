/*
 * Adapts the code verification screen to a four-argument function type, so a host can call it with
 * a column scope, a view state, a composer and an int.
 */
package app.screens4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.feature.identity.compose.codeverification.CodeVerificationScreenAndroid
import com.caltano.platform.feature.identity.presentation.codeverification.AndroidCodeVerificationViewModel
import com.caltano.platform.feature.identity.presentation.codeverification.CodeVerificationViewState
import com.caltano.platform.framework.compose.JavaComposeBridge

/**
 * Screen content for the code verification: ignores the passed state and
 * renders [CodeVerificationScreenAndroid] for the view model.
 */
internal class CodeVerificationSwiftlyScreen(private val viewModel: AndroidCodeVerificationViewModel) :
    Function4<ColumnScope, CodeVerificationViewState, Composer?, Int, Unit> {
    /**
     * The composer p3 is the only argument passed on, and it must be non-null, since the !! below
     * throws NullPointerException otherwise.
     */
    override fun invoke(p1: ColumnScope, p2: CodeVerificationViewState, p3: Composer?, p4: Int) {
        val content: @Composable () -> Unit = {
            CodeVerificationScreenAndroid(viewModel)
        }
        JavaComposeBridge.invoke(content, p3!!, 1)
    }
}

/*
 * Holds two small adapters for the complete-shopper-account flow: one turns each text edit into an
 * intent on the view model, the other draws a status identifier for a state fixed at construction.
 * Neither keeps any state beyond its constructor argument.
 */
package app.screens4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.componentlibrary.compose.atom.statusidentifier.SwiftlyStatusIdentifier
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.AndroidCompleteShopperAccountViewModel
import com.caltano.platform.feature.identity.presentation.completeshopperaccount.CompleteShopperAccountIntent
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.componentCore.SwiftlyStatusIdentifierViewState

class CompleteShopperAccountLambda(private val viewModel: AndroidCompleteShopperAccountViewModel) : (String, String) -> Unit {
    /**
     * Both strings are passed on unchanged and in the same order, with no checks here.
     */
    override fun invoke(p1: String, p2: String): Unit = viewModel.onIntent(CompleteShopperAccountIntent.OnTextChanged(p1, p2))
}


class StatusIdentifierLambda(private val state: SwiftlyStatusIdentifierViewState) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The status identifier runs as a composable under the given composer.
        val content: @Composable () -> Unit = { SwiftlyStatusIdentifier(state) }
        // The int argument is not read; a null composer throws here.
        JavaComposeBridge.invoke(content, p1!!, 1)
    }
}

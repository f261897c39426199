package app.cashback.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.cashback.CashOutMethodsScreen
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.cashback.AndroidCashOutMethodsViewModel
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsViewState

/**
 * Wraps the cash-out methods screen for navigation. What it draws comes from the view model given
 * here, not from invoke's arguments.
 */
internal class CashOutMethodsScreenContent(
    private val viewModel: AndroidCashOutMethodsViewModel,
) : (ColumnScope, CashOutMethodsViewState, Composer, Int) -> Unit {
    // The compiled form of a composable (ColumnScope, CashOutMethodsViewState) lambda: the composer and
    // the changed flags come last, and the body runs as a composable with them.
    override fun invoke(
        restartGroupScope: ColumnScope,
        viewState: CashOutMethodsViewState,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            CashOutMethodsScreen(viewModel)
        }
        JavaComposeBridge.invoke(content, composer, 1)
    }
}

package app.cashback.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.cashback.CashOutMethodsScreen
import com.caltano.platform.ui.cashback.AndroidCashOutMethodsViewModel
import com.caltano.platform.ui.cashback.cashoutmethods.CashOutMethodsViewState

/**
 * Wraps the cash-out methods screen for navigation. What it draws comes from the view model given
 * here, not from invoke's arguments.
 */
internal class CashOutMethodsScreenContent(
    private val viewModel: AndroidCashOutMethodsViewModel,
) : @Composable (ColumnScope, CashOutMethodsViewState) -> Unit {
    @Composable
    override fun invoke(
        restartGroupScope: ColumnScope,
        viewState: CashOutMethodsViewState,
    ) {
        CashOutMethodsScreen(viewModel)
    }
}

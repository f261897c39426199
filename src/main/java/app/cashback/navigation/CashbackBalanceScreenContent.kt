package app.cashback.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.caltano.platform.compose.cashback.CashbackBalanceScreen
import com.caltano.platform.ui.cashback.balance.AndroidCashbackBalanceViewModel
import com.caltano.platform.ui.cashback.balance.CashbackBalanceViewState

/**
 * Wraps the balance screen for navigation. The screen reads its state from the view model given
 * here, not from invoke's arguments.
 */
internal class CashbackBalanceScreenContent(
    private val viewModel: AndroidCashbackBalanceViewModel,
) : @Composable (ColumnScope, CashbackBalanceViewState) -> Unit {
    @Composable
    override fun invoke(
        restartGroupScope: ColumnScope,
        viewState: CashbackBalanceViewState,
    ) {
        CashbackBalanceScreen(viewModel)
    }
}

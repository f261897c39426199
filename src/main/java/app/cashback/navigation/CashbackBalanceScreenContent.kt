package app.cashback.navigation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.caltano.platform.compose.cashback.CashbackBalanceScreen
import com.caltano.platform.framework.compose.JavaComposeBridge
import com.caltano.platform.ui.cashback.balance.AndroidCashbackBalanceViewModel
import com.caltano.platform.ui.cashback.balance.CashbackBalanceViewState

/**
 * Wraps the balance screen for navigation. The screen reads its state from the view model given
 * here, not from invoke's arguments.
 */
internal class CashbackBalanceScreenContent(
    private val viewModel: AndroidCashbackBalanceViewModel,
) : (ColumnScope, CashbackBalanceViewState, Composer, Int) -> Unit {
    // The compiled form of a composable (ColumnScope, CashbackBalanceViewState) lambda: the composer and
    // the changed flags come last, and the body runs as a composable with them.
    override fun invoke(
        restartGroupScope: ColumnScope,
        viewState: CashbackBalanceViewState,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            CashbackBalanceScreen(viewModel)
        }
        JavaComposeBridge.invoke(content, composer, 1)
    }
}
